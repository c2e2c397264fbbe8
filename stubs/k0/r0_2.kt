// Decompiled name k0.r0_2 of a Compose interaction state: b the bit mask of the interactions on
// (1 focused, 2 hovered, 4 pressed).
package k0

import androidx.compose.runtime.SnapshotMutableIntStateImpl

class r0_2 {
    @JvmField val b: SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(0)
    /** The interaction source it follows (IndexedSuspendLambda body 17 collects `a.a`). */
    @JvmField var a: androidx.compose.material3.e7_2.Interactions = androidx.compose.material3.e7_2.Interactions(kotlinx.coroutines.flow.emptyFlow<Any?>())
}
