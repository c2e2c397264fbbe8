package app.ui2;

import app.state.StateValue;
import app.timeline2.KeyframesProperty;
import app.timeline2.Params;

/**
 * The effect editor's view model (ComposeContent's last kind casts its first value to it and
 * hands it to EditorComposables.editorScreen). Only the members callers read belong here; the root
 * reads none. EffectListUpdater reads its state (the edited params) and hands it new params; the
 * first commit holds no body for the conversion to keyframes, so none is applied.
 */
public class EditorViewModel {
    public final StateValue store = new StateValue(new EditorUiState(kotlin.collections.CollectionsKt.emptyList(), null, null, false, null), 0);

    public KeyframesProperty toKeyframesProperty(Params params) {
        return null;
    }

    public void applyKeyframes(KeyframesProperty property) {
    }
}
