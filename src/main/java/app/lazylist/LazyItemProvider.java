/*
 * Bridges the intervals collected by LazyListScopeImpl to the lazy layout. It reports the item
 * count, keys, content types and indexes, and composes a single item by wrapping a
 * SlotContentInvoker in a remembered composable lambda. The list state supplies the pinned items,
 * and the animator is handed to each item's content. Equality rests on the scope alone.
 */
package app.lazylist;

import androidx.compose.foundation.text.selection.l_2;

import androidx.compose.material3.z6_2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdaFactory;

import layout.IntervalContent;

import layout.ItemProvider;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyItemProvider implements ItemProvider {
    public final LazyListState state;
    public final LazyListScopeImpl scope;
    public final LazyItemAnimator animator;
    public final l_2 intervals;

    public LazyItemProvider(
        LazyListState state,
        LazyListScopeImpl scope,
        LazyItemAnimator animator,
        l_2 intervals
    ) {
        this.intervals = intervals;
        this.state = state;
        this.scope = scope;
        this.animator = animator;
    }

    @Override 
    public final int getItemCount() {
        return scope.getIntervals().z;
    }

    @Override 
    public final void item(
        final int index,
        final Object key,
        Composer composer,
        final int changed
    ) {
        composer.startRestartGroup(-462424778);
        // Packs the change state of each argument into pairs of bits and merges them with the
        // caller's flags: index gives 4 if changed else 2, key gives 32 or 16, and this provider
        // gives 256 or 128.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16)
                | (composer.changed(this) ? 256 : 128);

        // Skips only when the force bit is clear and all three tracked arguments read as
        // unchanged. With nothing changed, dirty is 2|16|128 = 146, and 146 & 0x93 equals 146, so
        // the group is skipped. The flags passed on move the key bits down three places and the
        // index bits up three places.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Content of the item
            IntervalContent.composeItem(key, index, state.pinnedItems,
                    ComposableLambdaFactory.remember(-824725566, new SlotContentInvoker(this, index, 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else composer.skipToGroupEnd();

        RecomposeScopeImpl composerState = composer.endRestartGroup();
        // When a restart scope exists, a block built from this provider, index, key and the
        // original flags is attached, so this item can be recomposed on its own.
        if (composerState != null) {
            composerState.block = new z6_2(this, index, key, changed, 1);
        }
    }

    /**
     * Returns the content type for the item with the given [index].
     */
    @Override 
    public final Object getContentType(int index) {
        return scope.getContentType(index);
    }

    /**
     * Returns the key for the item with the given [index].
     */
    @Override 
    public final Object getKey(int index) {
        // A non-null key from intervals wins; only a null result falls back to the scope's key for
        // that index.
        Object key = intervals.n(index);
        if(key == null) {
            return scope.getKey(index);
        }
        return key;
    }

    /**
     * Returns the index of the item with the given [key].
     */
    @Override 
    public final int getIndex(Object key) {
        return intervals.m(key);
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProvider)) {
            return false;
        }
        // Only the scope is compared, so two providers over the same scope are equal even when
        // their state or animator differ; hashCode follows the same rule.
        return Intrinsics.areEqual(scope, ((LazyItemProvider) other).scope);
    }

    @Override 
    public final int hashCode() {
        return scope.hashCode();
    }
}
