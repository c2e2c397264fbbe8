/*
 * Fills a lazy row or a lazy horizontal grid with one composable entry per list element, each
 * rendered through a ClipToolbarState built from this object's fields. The constructor picks the
 * layout: the first sets kind 0 for the row and the second kind 1 for the grid. invoke then casts
 * source, data and host back to the types that constructor stored.
 */
package app.editor.callbacks;

import ak.y_2;

import app.dto.CategoryDto;

import app.audio.picker.ListItemAccessor;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ListContentBuilder implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final List items;
    public final float spacing;
    public final Object source;

    // A state for the row, a CategoryDto for the grid
    public final Object data;

    // A state for the row, a PlaybackComponent for the grid
    public final Object host;

    public ListContentBuilder(float spacing, j0.d_2 palette, List list, kotlin.jvm.functions.Function1 callback, MutableState state, MutableState state2) {
        this.kind = 0;
        this.items = list;
        this.source = palette;
        this.callback = callback;
        this.spacing = spacing;
        this.data = state;
        this.host = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                qk.k_2.g(listScope, "$this$LazyRow");
                // Registers items.size() entries with the row scope, all sharing content built
                // from the same spacing, list, callback and states; an empty list registers no
                // entries.
                d0.g_2.o(listScope, this.items.size(), null, new androidx.compose.runtime.internal.ComposableLambda(new ClipToolbarState(this.spacing, (j0.d_2) this.source, this.items, this.callback, (MutableState) this.data, (MutableState) this.host), true, -1055780043), 6);
                return y_2.a;
            default:
                e0.h_2 gridScope = (e0.h_2) obj;
                qk.k_2.g(gridScope, "$this$LazyHorizontalGrid");
                // The grid form also passes a ListItemAccessor over the same list alongside the
                // count. source is cast to String here, which only the second constructor stores,
                // and that constructor is also the only one setting kind 1.
                e0.h_2.n(gridScope, this.items.size(), new ListItemAccessor(2, this.items), new androidx.compose.runtime.internal.ComposableLambda(new ClipToolbarState(this.spacing, (String) this.source, this.items, (CategoryDto) this.data, this.callback, (PlaybackComponent) this.host), true, 508136809), 12);
                return y_2.a;
        }
    }

    /**
     * Sets kind 1, so invoke takes the grid branch and its casts of source, data and host match
     * the values stored here.
     */
    public ListContentBuilder(float spacing, String str, List list, CategoryDto categoryDto, kotlin.jvm.functions.Function1 callback, PlaybackComponent playbackComponent) {
        this.kind = 1;
        this.items = list;
        this.source = str;
        this.data = categoryDto;
        this.spacing = spacing;
        this.host = playbackComponent;
        this.callback = callback;
    }
}
