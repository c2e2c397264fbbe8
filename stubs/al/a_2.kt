// Stand-in for kotlin.time.Duration's static steps under the decompiled name al.a_2: the Java
// holds a Duration as its raw long (the value shifted left one bit; low bit 0 = nanoseconds,
// 1 = milliseconds), and each member hands on to the real Duration.
package al

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

object a_2 {
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / 1_000_000 * 1_000_000 - 1

    /** The Duration a raw long stands for. */
    @JvmStatic
    fun fromRaw(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** The raw long of a Duration. */
    @JvmStatic
    fun toRaw(duration: Duration): Long {
        if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else -Long.MAX_VALUE
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    /** Duration.toLong(unit). */
    @JvmStatic
    fun j(duration: Long, unit: DurationUnit): Long = fromRaw(duration).toLong(unit)
}
