// Hands kotlin.time's Long.toDuration(unit) and Duration.toLong(unit) on to the Java stand-ins
// ed.b_2 and al.a_2: on the JVM a Duration is its raw long, and @JvmName keeps the names Java calls
// (the inline class would mangle them).
package ed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object RealDurations {
    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)
}
