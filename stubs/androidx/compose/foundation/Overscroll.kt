// Stand-in for Compose foundation's OverscrollEffect: the effect a scrolling container hands its
// overscroll to. The JVM host draws no overscroll, so no implementation is made here; the members
// hand the whole delta or velocity to the container (what an effect that takes none does).
package androidx.compose.foundation

import androidx.compose.ui.unit.Velocity

interface OverscrollEffect {
    /** applyToScroll under its decompiled name, over a packed Offset: `a(delta, source, performScroll)`. */
    fun a(delta: Long, source: Int, performScroll: (o1.c_2) -> o1.c_2): Long =
        performScroll(o1.c_2(delta)).packedValue

    suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        performFling(velocity)
    }

    /** applyToFling under the name OverlayTask calls it, the velocity as an Offset. */
    suspend fun fling(velocity: o1.c_2, performFling: suspend (Velocity) -> Velocity) =
        applyToFling(Velocity(velocity.x, velocity.y), performFling)
}
