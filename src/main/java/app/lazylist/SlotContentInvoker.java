/*
 * Composes the content of one item for three kinds of lazy containers, chosen by variant: 0 for
 * LazyItemProvider, 1 for GridItemProvider, and any other value for ItemListProvider. Each branch
 * looks up an Interval for the index, subtracts its startIndex to get an index local to that
 * interval, and invokes the interval's content with a receiver, the local index and the composer.
 */
package app.lazylist;

import androidx.compose.foundation.text.selection.l_2;

import kotlin.jvm.functions.Function2;

import itemlist.ItemListInterval;

import itemlist.ItemListProvider;

import itemlist.ItemListScope;

import kotlin.Unit;

import layout.Interval;

import layout.ItemProvider;

import lazygrid.GridInterval;

import lazygrid.GridItemProvider;

import lazygrid.GridItemScopeImpl;

import androidx.compose.runtime.Composer;

public final class SlotContentInvoker implements Function2 {

    /**
     * Must match the runtime type of provider, because each branch casts provider without checking
     * it.
     */
    public final int variant;
    public final ItemProvider provider;
    public final int index;

    public SlotContentInvoker(ItemProvider provider, int index, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The content runs unless the lowest bit is clear and the low two bits equal 2; in
                // that case the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LazyItemProvider lazyItemProvider = (LazyItemProvider) this.provider;
                    l_2 intervals = lazyItemProvider.scope.intervals;
                    Interval interval = intervals.j(this.index);
                    // Example: index 12 in an interval starting at 10 gives local index 2. The
                    // lazy list branch passes its animator as the receiver with flags 0, while the
                    // grid and item list branches pass singleton scopes with flags 6.
                    int i = this.index - interval.startIndex;
                    ((LazyItemInfo) interval.value).content.invoke(lazyItemProvider.animator, Integer.valueOf(i), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Interval interval2 = ((GridItemProvider) this.provider).intervalContent.intervals.j(this.index);
                    int i2 = this.index - interval2.startIndex;
                    ((GridInterval) interval2.value).content.invoke(GridItemScopeImpl.INSTANCE, Integer.valueOf(i2), composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Interval interval3 = ((ItemListProvider) this.provider).intervalContent.intervals.j(this.index);
                    int i3 = this.index - interval3.startIndex;
                    ((ItemListInterval) interval3.value).content.invoke(ItemListScope.INSTANCE, Integer.valueOf(i3), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
