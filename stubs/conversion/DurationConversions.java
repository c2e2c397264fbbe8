// Stand-in for kotlin.time's Long.toDuration(unit) under the name FormatUtils calls; hands on to
// ed.b_2 (a Duration as its raw long).
package conversion;

import kotlin.time.DurationUnit;

public final class DurationConversions {
    public static long toDuration(long value, DurationUnit unit) {
        return ed.b_2.i(value, unit);
    }
}
