/*
 * Holds a shared placeholder list measure result and a composable helper that yields a
 * LazyListState starting at item 0 with offset 0, passing LazyListState.Saver along.
 */
package app.lazylist;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import app.core.m6_2;
import androidx.compose.foundation.lazy.LazyListState;

public abstract class LazyListHolder {
    public static final LazyListMeasureResult Empty;

    static {
        // Empty is a zero-sized result with no anchor item, first index 0, vertical orientation
        // and zero paddings. Because its anchorItem is null, copyWithScrollDeltaWithoutRemeasure
        // on it always returns null.
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        Empty = new LazyListMeasureResult(
                null,
                0,
                false,
                0.0f,
                emptyMeasureResult,
                0.0f,
                false,
                CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE),
                m6_2.a(),
                x2.b_2.b(0, 0, 15),
                bk.w_2.y,
                0,
                0,
                0,
                Orientation.Vertical,
                0,
                0);
    }

    public static final LazyListState rememberListState(androidx.compose.runtime.Composer composer) {
        Object[] inputs = new Object[0];
        androidx.compose.material3.internal.s_2 saver = LazyListState.Saver;
        // If either composer.d(0) check is true or composer.P() returns Composer.Empty, a new
        // ProvidersFactory(0), which builds LazyListState(0, 0), is handed to composer.l0.
        // Otherwise the object from composer.P() is used as the factory.
        boolean changed = composer.d(0) | composer.d(0);
        Object factory = composer.P();
        if (changed || factory == androidx.compose.runtime.Composer.Empty) {
            factory = new ProvidersFactory(0);
            composer.l0(factory);
        }
        return (LazyListState) g1.l_2.c(inputs, saver, (Function0) factory, composer, 0);
    }
}
