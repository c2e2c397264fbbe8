package androidx.compose.foundation.text.selection;

import app.ui2.EditorViewModel;

/** An applied effect's row click (SwipeDismissContent, kind 1): opens that effect's param editor. */
public final class y_2 implements kotlin.jvm.functions.Function0 {
    public final EditorViewModel viewModel;
    public final int index;
    public final int kind;

    public y_2(EditorViewModel viewModel, int index, int kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.select(this.index);
        return kotlin.Unit.INSTANCE;
    }
}
