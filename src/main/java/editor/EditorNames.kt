package editor

import app.root.Flags2
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Names SuspendTaskLambda kinds 16 and 18 give the root: the component whose stack changed
 * (RootComponent), the editor screen's configuration (EditorConfig), and the process-wide busy
 * flag (Flags2.busyState, which the root's busy overlay reads).
 */
typealias EditorComponent = app.root.RootComponent

typealias EditorScreen = app.root.EditorConfig

object EditorFlags {
    @Suppress("UNCHECKED_CAST")
    val busy: MutableStateFlow<Boolean> get() = Flags2.busyState as MutableStateFlow<Boolean>
}

/** The name the text sheet (ProjectsSheetContent kind 0) gives the editor component. */
typealias EditorPresenter = editor.state.PlaybackComponent
