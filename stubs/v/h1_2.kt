// Stand-in for Compose foundation's ScrollState scroll step under the decompiled name v.h1_2 (the
// scrollable state's consumeScrollDelta): a the scroll value (g() read, h(v) set), d the maximum
// (g()), e the fractional remainder carried between steps.
package v

import androidx.compose.runtime.SnapshotMutableFloatStateImpl

class h1_2(
    @JvmField val a: SnapshotMutableFloatStateImpl,
    @JvmField val d: IntValue,
) {
    @JvmField var e: Float = 0f

    /** An int state read through g(). */
    class IntValue(@JvmField var value: Int) {
        fun g(): Int = value
    }
}
