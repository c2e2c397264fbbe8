package selection;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * The imported stickers header's close icon (StickerImportHeaderItem, kind 5): empties the
 * selection.
 */
public final class SelectionCallback implements Function0 {
    public final MutableState selectedIds;
    public final int kind;

    public SelectionCallback(MutableState selectedIds, int kind) {
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selectedIds.setValue(SetsKt.emptySet());
        return Unit.INSTANCE;
    }
}
