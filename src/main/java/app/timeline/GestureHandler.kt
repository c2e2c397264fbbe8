package app.timeline

/**
 * The timeline's transform-gesture handler as EditorSheetContent branch 4 casts it (it hands it on
 * to gh.d_2, which reads nothing of it).
 */
open class GestureHandler
