// Stand-in for kotlin.time.Duration's companion and Duration.toLong(unit) under their decompiled
// names; a Duration passes as its whole nanoseconds (see ed.b_2).
package al;

import java.util.concurrent.TimeUnit;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class a_2 {
    // The decompiled code reads this only to load the companion.
    public static final int B = 0;

    public static long j(long duration, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).convert(duration, TimeUnit.NANOSECONDS);
    }
}
