/*
 * Fills a lazy row with one item per blend-mode entry. It passes the entry count to d0.g_2.o with
 * a ComposableLambdaImpl wrapping BlendModeItems, which receives each index and looks the entry up
 * in the same list. All four constructor values are forwarded unchanged, so the row and every item
 * share one selection callback, state and reducer.
 */
package app.layers;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.editor.screen.LayerStyleLambda;

import kotlin.enums.EnumEntries;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class BlendModeRow
implements Function1 {
    public final List items;
    public final LayerStyleLambda isSelected;
    public final State state;
    public final BlendModeReducer onSelect;

    public BlendModeRow(EnumEntries blendModeEntries, LayerStyleLambda layerStyleLambda, State state, BlendModeReducer blendModeReducer) {
        this.items = blendModeEntries;
        this.isSelected = layerStyleLambda;
        this.state = state;
        this.onSelect = blendModeReducer;
    }

    @Override
    public Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope)object;
        Intrinsics.checkNotNullParameter((Object)listScope, "$this$LazyRow");
        d0.g_2.o(listScope, this.items.size(), null, new ComposableLambdaImpl(new BlendModeItems(this.items, this.isSelected, this.state, this.onSelect), true, 1895602819), 6);
        return Unit.INSTANCE;
    }
}
