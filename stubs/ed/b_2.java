// Stand-in for kotlin.time's DurationKt.toDuration(Int/Long, DurationUnit) under its decompiled
// name. Java can't hold a kotlin.time.Duration (an inline class whose raw value is private), so a
// Duration passes here as its whole nanoseconds; al.a_2.j reads it back.
package ed;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class b_2 {
    public static long i(long value, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).toNanos(value);
    }

    public static long h(int value, DurationUnit unit) {
        return i(value, unit);
    }
}
