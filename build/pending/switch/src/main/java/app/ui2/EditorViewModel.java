package app.ui2;

/**
 * The effect editor's view model (ComposeContent's last kind casts its first value to it and
 * hands it to EditorComposables.editorScreen). Only the members callers read belong here; the root
 * reads none.
 */
public class EditorViewModel {
    /** The editor's state, replaced through setState's reducer. */
    public Object state;
    /** Whether the editor has finished its start (EditorTasks kind 11). */
    public boolean ready;

    public final void setState(kotlin.jvm.functions.Function1 reducer) {
        this.state = reducer.invoke(this.state);
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /** Re-reads what the editor shows; it keeps nothing else to re-read. */
    public final void refresh() {
    }
}
