/*
 * Three actions behind one Function1, chosen by mode. Mode 0 fills a LazyRow with effect images;
 * mode 1 moves a transition forward on each frame; mode 2, which the two-argument constructor
 * always uses, writes an l2.g_2 built from value and a range into a semantics receiver. target is
 * a List, an e1_2 or a ClosedFloatingPointRange in those modes, and value is the item dimension,
 * the play-time divisor or the current value.
 */
package app.playback;

import app.audio.picker.ListItemAccessor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.ranges.ClosedFloatingPointRange;

import t.e1_2;

import app.core.b6_2;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public final class MultiModeAction implements Function1 {
    public final int mode;
    public final float value;
    public final Object target;

    public MultiModeAction(float value, ClosedFloatingPointRange range) {
        this.mode = 2;
        this.value = value;
        this.target = range;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        float value = this.value;
        switch (this.mode) {
            case 0: {
                List list = (List) target;
                d0.g_2 lazyScope = (d0.g_2) argument;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyRow");
                // Every entry of the list becomes an item keyed by ListItemAccessor(1, list) and
                // drawn by EffectItemContent mode 0, with value as the image dimension.
                int size = list.size();
                ListItemAccessor keys = new ListItemAccessor(1, list);
                EffectItemContent content = new EffectItemContent(list, value, 0);
                d0.g_2.o(lazyScope, size, keys, new androidx.compose.runtime.internal.ComposableLambda(content, true, 1344171843), 4);
                return unit;
            }
            case 1: {
                e1_2 transitionState = (e1_2) target;
                long frameTime = (Long) argument;
                boolean finished = transitionState.g();
                SnapshotMutableLongStateImpl startTime = transitionState.g;
                // Nothing happens once transitionState.g() reports true.
                if (!finished) {
                    // Long.MIN_VALUE means no start time yet, so the first frame records itself as
                    // the start, sets the flag to true and gets a play time of 0.
                    if (startTime.g() == Long.MIN_VALUE) {
                        startTime.h(frameTime);
                        transitionState.a.a.setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.g();
                    // For example, a start of 1,000,000 and a frame of 1,500,000 with value 2.0
                    // give 500,000 / 2 = 250,000, which sk.a_2.d turns into the long play time; a
                    // value of 0 leaves the raw difference.
                    if (value != 0.0f) {
                        playTime = sk.a_2.d((double) playTime / value);
                    }
                    // transitionState.f gets the play time only while transitionState.b is null.
                    if (transitionState.b == null) {
                        transitionState.f.h(playTime);
                    }
                    // The first argument is true exactly when value is 0.
                    transitionState.h(value == 0.0f, playTime);
                }
                return unit;
            }
            default: {
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) target;
                l2.k_2 semanticsReceiver = (l2.k_2) argument;
                // value is passed through b6_2.i with the range before it is stored as a float in
                // the l2.g_2.
                l2.g_2 rangeInfo = new l2.g_2(((Number) b6_2.i(value, range)).floatValue(), range);
                KProperty[] properties = l2.u_2.a;
                l2.w_2 semanticsKey = l2.s_2.c;
                KProperty property = l2.u_2.a[1];
                semanticsKey.a(semanticsReceiver, rangeInfo);
                return unit;
            }
        }
    }

    /**
     * Used for modes 0 and 1; any mode other than 0 or 1 runs the branch that casts target to a
     * range.
     */
    public MultiModeAction(Object target, float value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }
}
