package editor

// The name TextStyleEditorKt.kt gives the editor component (TextEditContent passes a PlaybackComponent).
typealias Editor = editor.state.PlaybackComponent
