// Stand-in for kotlin.time's DurationKt.toDuration(Int/Long, DurationUnit) under its decompiled
// name. Java can't hold a kotlin.time.Duration (an inline class), so a Duration passes here as its
// raw long, encoded as the library does: the value shifted left one bit, the low bit its unit
// (0: nanoseconds, 1: milliseconds, for values beyond +-MAX_NANOS). al.a_2 reads it back.
package ed;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class b_2 {
    /** Duration's MAX_NANOS and MAX_MILLIS. */
    public static final long MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1;
    public static final long MAX_MILLIS = Long.MAX_VALUE / 2;

    public static long i(long value, DurationUnit unit) {
        TimeUnit timeUnit = DurationUnitKt.toTimeUnit(unit);
        long maxNsInUnit = timeUnit.convert(MAX_NANOS, TimeUnit.NANOSECONDS);
        if (-maxNsInUnit <= value && value <= maxNsInUnit) {
            return ofNanos(TimeUnit.NANOSECONDS.convert(value, timeUnit));
        }
        long millis = TimeUnit.MILLISECONDS.convert(value, timeUnit);
        return ofMillis(Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)));
    }

    public static long h(int value, DurationUnit unit) {
        return i(value, unit);
    }

    /** durationOfNanos: nanoseconds within +-MAX_NANOS. */
    public static long ofNanos(long nanos) {
        return nanos << 1;
    }

    /** durationOfMillis: milliseconds within +-MAX_MILLIS. */
    public static long ofMillis(long millis) {
        return (millis << 1) + 1;
    }
}
