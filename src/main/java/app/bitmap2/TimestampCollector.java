/*
 * Callback that adds each Long it receives to a shared LinkedHashSet, so a repeated value is
 * stored once, in first-seen order. Index 0 clamps negatives to zero; any other index adds the
 * value unchanged.
 */
package app.bitmap2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class TimestampCollector implements Function1 {
    public final int index;
    public final LinkedHashSet timestamps;

    public TimestampCollector(LinkedHashSet timestamps, int index) {
        this.index = index;
        this.timestamps = timestamps;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        Long timestamp = (Long) value;
        switch (index) {
            case 0:
                {
                    // Unboxing here throws on a null value. With the clamp, -5 and 0 both end up
                    // as a single 0 entry.
                    long longValue = timestamp;
                    // negative timestamps are clamped to zero
                    Long clamped = longValue < 0L ? 0L : longValue;
                    timestamps.add(clamped);
                    break;
                }
            default:
                {
                    timestamps.add(timestamp);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
