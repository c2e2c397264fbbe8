/*
 * Collects lazy list content into intervals by running the caller's builder function against
 * itself. item adds a single item with an optional string key, and items adds a run of items that
 * share one content lambda and an optional key function. getIntervals exposes the collected list
 * to LazyItemProvider and SlotContentInvoker.
 */
package app.lazylist;

import androidx.compose.foundation.text.selection.l_2;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import layout.IntervalContent;

import app.anim.SwitchLambda;

import app.anim.SwitchLambda2;

public final class LazyListScopeImpl extends IntervalContent {
    /**
     * Java initializes this field before the constructor body runs, so the builder invoked there
     * can already add intervals.
     */
    public final l_2 intervals = new l_2(6, (byte) 0);

    public LazyListScopeImpl(Function1 content) {
        content.invoke(this);
    }

    public static void item(LazyListScopeImpl lazyListScopeImpl, String str, ComposableLambdaImpl lazyValue, int i) {
        // Bit 0 of i means the key was left at its default, so no key function is stored for the
        // item.
        if ((i & 1) != 0) {
            str = null;
        }
        lazyListScopeImpl.intervals.a(1,new LazyItemInfo(
            str != null ? new SwitchLambda2(str, 11) : null,
                new SwitchLambda(27),
                new ComposableLambdaImpl(new SlotContentLambda(lazyValue, 0),true, -857469575)
        ));
    }

    public static void items(LazyListScopeImpl lazyListScopeImpl, int i, Function1 function1, ComposableLambdaImpl lazyValue, int mask) {
        // The 2 bit of mask drops the key function in the same way, even if one was passed.
        Function1 key = (mask & 2) != 0 ? null : function1;
        // The content lambda is stored as given, whereas item first wraps its lambda in a
        // SlotContentLambda with variant 0.
        lazyListScopeImpl.intervals.a(i, new LazyItemInfo(key, IgnoreIndex.INSTANCE, lazyValue));
    }

    @Override
    public final l_2 getIntervals() {
        return this.intervals;
    }
}
