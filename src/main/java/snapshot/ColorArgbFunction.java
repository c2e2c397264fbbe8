/*
 * Function1 whose invoke branches on mode. Mode 0 builds a snapshot with a fresh id, mode 1
 * converts a Color to an ARGB int for the delegate, and any other mode passes the delegate a
 * number scaled down by one million.
 */
package snapshot;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;

/**
 * Function whose behaviour is selected by a mode index.
 */
public final class ColorArgbFunction implements Function1 {
    public final int mode;
    public final Function1 delegate;

    public ColorArgbFunction(int mode, Function1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object value) {
        return switch (mode) {
            case 0 -> {
                Sample sample = (Sample) value;
                long id;
                // The read and the increment happen under the shared lock, so concurrent callers
                // never get the same id.
                synchronized (RenderOverrides.lock) {
                    id = RenderOverrides.nextId;
                    RenderOverrides.nextId = 1 + id;
                }

                yield (Object) new SnapshotImpl(id, sample, delegate);
            }
            case 1 -> {
                long color = ((Color) value).unbox_impl();
                delegate
                        .invoke(Integer.valueOf(ColorKt.toArgb_8_81llA(color)));
                yield Unit.INSTANCE;
            }
            default -> {
                long number = ((Number) value).longValue();
                // Integer division truncates, so 2,999,999 becomes 2.
                yield (Object) this.delegate
                        .invoke(Long.valueOf(number / (long) 1000000));
            }
        };
    }
}
