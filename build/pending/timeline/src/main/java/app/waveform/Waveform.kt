package app.waveform

/** The keyframes state under the name TileDrawer.kt gives the keyframe overlay's state (PlayerControls hands it the keyframe tool's state). */
typealias Waveform = app.editor.ui2.KeyframesState
