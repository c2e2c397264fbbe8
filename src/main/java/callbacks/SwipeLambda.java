package callbacks;

import app.editor.callbacks.DeferredStateAction;
import app.timeline2.EffectInstance;
import app.ui2.EditorViewModel;

import effectmodel.EffectEntry;

/** An applied effect's visibility toggle (SwipeDismissContent): DeferredStateAction's effect toggle. */
public final class SwipeLambda implements kotlin.jvm.functions.Function0 {
    public final EditorViewModel viewModel;
    public final int index;
    public final EffectEntry entry;

    public SwipeLambda(EditorViewModel viewModel, int index, EffectEntry entry) {
        this.viewModel = viewModel;
        this.index = index;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        return new DeferredStateAction(this.viewModel, this.index, (EffectInstance) this.entry).invoke();
    }
}
