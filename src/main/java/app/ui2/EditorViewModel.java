package app.ui2;

import app.state.StateValue;
import app.timeline2.KeyframesProperty;
import app.timeline2.Params;

/**
 * The effect editor's view model (ComposeContent's last kind casts its first value to it and
 * hands it to EditorComposables.editorScreen). Only the members callers read belong here; the root
 * reads none. EffectListUpdater reads its state (the edited params) and hands it new params. In the
 * first commit the conversion to keyframes and its apply are KeyframeEditor's buildPropertyAt and
 * updateProperty (EffectListUpdater refreshes this model as a KeyframeEditor); no file builds this
 * model and it is no KeyframeEditor, so none is applied here.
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

    public final StateValue store = new StateValue(new EditorUiState(kotlin.collections.CollectionsKt.emptyList(), null, null, false, null), 0);

    /** store under the name an effect's toggle (DeferredStateAction) reads it by. */
    public final StateValue uiStore = store;

    /** Effects changed but not yet in the published state; a toggle builds on them first. */
    public java.util.List pending;

    /** Replaces the published state with the reducer's result. */
    public final void dispatch(kotlin.jvm.functions.Function1 reducer) {
        kotlinx.coroutines.flow.MutableStateFlow flow = this.uiStore.flow;
        flow.setValue(reducer.invoke(flow.getValue()));
    }

    public KeyframesProperty toKeyframesProperty(Params params) {
        return null;
    }

    public void applyKeyframes(KeyframesProperty property) {
    }
}
