// Stand-in for kotlin.time's toDuration extensions under the decompiled name ed.b_2: each returns
// the Duration as its raw long (see al.a_2).
package ed

import al.a_2
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object b_2 {
    /** Int.toDuration(unit). */
    @JvmStatic
    fun h(value: Int, unit: DurationUnit): Long = a_2.toRaw(value.toDuration(unit))

    /** Long.toDuration(unit). */
    @JvmStatic
    fun i(value: Long, unit: DurationUnit): Long = a_2.toRaw(value.toDuration(unit))
}
