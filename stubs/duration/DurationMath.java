// Stand-in for kotlin.time.Duration's members (toLong, plus, unaryMinus, INFINITE) under the
// names FormatUtils calls: a Duration passes as its raw long, encoded as the library does (see
// ed.b_2); the steps are the library's.
package duration;

import kotlin.time.DurationUnit;

public final class DurationMath {
    public static final long INFINITE = al.a_2.INFINITE;
    public static final long NEG_INFINITE = al.a_2.NEG_INFINITE;

    private static final long MAX_NANOS_IN_MILLIS = ed.b_2.MAX_NANOS / 1_000_000;

    public static long toLong(long duration, DurationUnit unit) {
        return al.a_2.j(duration, unit);
    }

    /** unaryMinus: the value negated, the unit bit kept. */
    public static long negate(long duration) {
        return (-(duration >> 1) << 1) + ((int) duration & 1);
    }

    public static long plus(long a, long b) {
        boolean aInfinite = a == INFINITE || a == NEG_INFINITE;
        boolean bInfinite = b == INFINITE || b == NEG_INFINITE;
        if (aInfinite) {
            if (!bInfinite || (a ^ b) >= 0) {
                return a;
            }
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (bInfinite) {
            return b;
        }
        boolean aNanos = ((int) a & 1) == 0;
        boolean bNanos = ((int) b & 1) == 0;
        if (aNanos == bNanos) {
            long result = (a >> 1) + (b >> 1);
            return aNanos ? nanosNormalized(result) : millisNormalized(result);
        }
        return aNanos ? mixed(b >> 1, a >> 1) : mixed(a >> 1, b >> 1);
    }

    private static long mixed(long thisMillis, long otherNanos) {
        long otherMillis = otherNanos / 1_000_000;
        long resultMillis = thisMillis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            long otherNanoRemainder = otherNanos - otherMillis * 1_000_000;
            return ed.b_2.ofNanos(resultMillis * 1_000_000 + otherNanoRemainder);
        }
        return ed.b_2.ofMillis(Math.max(-ed.b_2.MAX_MILLIS, Math.min(ed.b_2.MAX_MILLIS, resultMillis)));
    }

    private static long nanosNormalized(long nanos) {
        if (-ed.b_2.MAX_NANOS <= nanos && nanos <= ed.b_2.MAX_NANOS) {
            return ed.b_2.ofNanos(nanos);
        }
        return ed.b_2.ofMillis(nanos / 1_000_000);
    }

    private static long millisNormalized(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) {
            return ed.b_2.ofNanos(millis * 1_000_000);
        }
        return ed.b_2.ofMillis(Math.max(-ed.b_2.MAX_MILLIS, Math.min(ed.b_2.MAX_MILLIS, millis)));
    }
}
