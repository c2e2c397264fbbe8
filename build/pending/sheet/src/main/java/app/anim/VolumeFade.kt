package app.anim

import com.lanvavia.editor.dto.FadeCurve

/** The audio fade sheet's model and state under the names SheetLambda uses. */
typealias VolumeFadeViewModel = FadeController

typealias VolumeFadeState = FadeState

/** The fade curve (SheetLambda's fade sheet). */
val FadeState.curve: FadeCurve
    get() = fadeCurve
