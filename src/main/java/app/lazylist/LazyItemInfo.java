/*
 * Describes one interval of lazy list items: an optional key function, a content type function,
 * and the composable content that renders an item from its index within the interval.
 */
package app.lazylist;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import layout.ItemInterval;

public final class LazyItemInfo implements ItemInterval {
    /**
     * May be null: LazyListScopeImpl stores null here when the item was added without a key.
     */
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambdaImpl content;

    public LazyItemInfo(Function1 key, Function1 type, ComposableLambdaImpl content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override 
    public final Function1 getKey() {
        return key;
    }

    @Override 
    public final Function1 getType() {
        return type;
    }
}
