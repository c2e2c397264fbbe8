package grid;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import app.editor.ui2.StickerItemContent;

import editor.state.PlaybackComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The imported stickers' grid content (StickerImportHeaderItem): one StickerItemContent a file of
 * stickers, keyed by the file.
 */
public final class StickerGridContent implements Function1 {
    public final float itemSize;
    public final Function1 onClick;
    public final PlaybackComponent editor;
    public final MutableState stickers;
    public final MutableState selectedIds;

    public StickerGridContent(float itemSize, Function1 onClick, PlaybackComponent editor, MutableState stickers, MutableState selectedIds) {
        this.itemSize = itemSize;
        this.onClick = onClick;
        this.editor = editor;
        this.stickers = stickers;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.h_2 gridScope = (e0.h_2) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        List files = (List) this.stickers.getValue();
        e0.h_2.n(gridScope, files.size(), new app.audio.picker.ListItemAccessor(2, files),
                new ComposableLambda(new StickerItemContent(this.itemSize, this.onClick, this.editor, this.stickers, this.selectedIds), true, -1164432710), 12);
        return Unit.INSTANCE;
    }
}
