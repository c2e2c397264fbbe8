package app.anim

/** The audio fade sheet's model and state under the names SheetLambda uses. */
typealias VolumeFadeViewModel = FadeController

typealias VolumeFadeState = FadeState
