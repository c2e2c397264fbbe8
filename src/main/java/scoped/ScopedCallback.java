package scoped;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The imported stickers header's delete (StickerImportHeaderItem, kind 1): on IO, deletes the
 * selected sticker files, then empties the selection.
 */
public final class ScopedCallback implements Function0 {
    public final CoroutineScope scope;
    public final MutableState selectedIds;
    public final int kind;

    public ScopedCallback(CoroutineScope scope, MutableState selectedIds, int kind) {
        this.scope = scope;
        this.selectedIds = selectedIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableState selectedIds = this.selectedIds;
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            for (Object file : (Set) selectedIds.getValue()) {
                ((File) file).delete();
            }
            selectedIds.setValue(SetsKt.emptySet());
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
