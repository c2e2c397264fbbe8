/*
 * Fills a LazyColumn in a fixed order. First comes a header built from listState and editor. Next,
 * only when selectedIds holds at least one entry, comes a StickerImportHeaderItem section. Last
 * comes one StickerPackItem row per element of items.
 */
package app.editor.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.audio.picker.ListItemAccessor;
import app.common.LauncherDelegate;
import app.editor.actions.EffectComposeLambda;
import androidx.compose.foundation.lazy.LazyListScope;

import editor.state.PlaybackComponent;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StickerListContent implements Function1 {

    public final List items;
    public final LauncherDelegate listState;
    public final PlaybackComponent editor;
    public final MutableState selectedIds;
    public final int columns;
    public final float itemWidth;
    public final float itemSpacing;
    public final Function1 onSelect;
    public final CoroutineScope scope;
    public final MutableState files;
    public final String title;

    /**
     * The height and width arguments are stored as itemWidth and itemSpacing.
     */
    public StickerListContent(List items, LauncherDelegate listState, PlaybackComponent playerComponent, MutableState stickerList, int columns, float height, float width, Function1 function1, CoroutineScope coroutineScope, MutableState mutableState, String str) {
        this.items = items;
        this.listState = listState;
        this.editor = playerComponent;
        this.selectedIds = stickerList;
        this.columns = columns;
        this.itemWidth = height;
        this.itemSpacing = width;
        this.onSelect = function1;
        this.scope = coroutineScope;
        this.files = mutableState;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        EffectComposeLambda headerContent = new EffectComposeLambda(10, this.listState, this.editor);
        // The ComposableLambdaImpl wrappers each carry a fixed key, which identifies that lambda's
        // group to the composer.
        d0.g_2.n(LazyColumn, null, new ComposableLambdaImpl(headerContent, true, -808016731), 3);

        // The import section depends on selectedIds being non-empty, so it is dropped again once
        // the list becomes empty.
        if (!((Collection) ((List) this.selectedIds.getValue())).isEmpty()) {
            StickerImportHeaderItem importContent = new StickerImportHeaderItem(this.columns, this.itemWidth, this.itemSpacing, this.selectedIds, this.editor, this.onSelect, this.scope, this.files);
            d0.g_2.n(LazyColumn, null, new ComposableLambdaImpl(importContent, true, -1548195414), 3);
        }

        // The item count is taken from items.size() at the moment this runs, and ListItemAccessor
        // is built on that same list.
        d0.g_2.o(LazyColumn, this.items.size(), new ListItemAccessor(3, this.items), new ComposableLambdaImpl(new StickerPackItem(this.items, this.itemWidth, this.itemSpacing, this.title, this.editor, this.onSelect), true, 1513676412), 4);
        return Unit.INSTANCE;
    }
}
