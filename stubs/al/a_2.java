// Stand-in for kotlin.time.Duration's companion and Duration.toLong(unit) under their decompiled
// names; a Duration passes as its raw long, encoded as the library does (see ed.b_2).
package al;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class a_2 {
    // The decompiled code reads this only to load the companion.
    public static final int B = 0;

    /** Duration.INFINITE and its negation, raw. */
    public static final long INFINITE = ed.b_2.ofMillis(ed.b_2.MAX_MILLIS);
    public static final long NEG_INFINITE = ed.b_2.ofMillis(-ed.b_2.MAX_MILLIS);

    public static long j(long duration, DurationUnit unit) {
        if (duration == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (duration == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return DurationUnitKt.toTimeUnit(unit).convert(duration >> 1, storageUnit(duration));
    }

    /** The unit the raw value is stored in: its low bit, 0 nanoseconds, 1 milliseconds. */
    public static TimeUnit storageUnit(long duration) {
        return ((int) duration & 1) == 0 ? TimeUnit.NANOSECONDS : TimeUnit.MILLISECONDS;
    }
}
