package editor.state

/** OverrideFade under the name PageHighlightDrawer.kt gives the clip painter's fade argument. */
typealias ClipStyle = OverrideFade
