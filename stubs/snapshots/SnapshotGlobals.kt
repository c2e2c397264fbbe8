// Stands in, under the name the first commit gives it, for Compose runtime's global snapshot
// state (SnapshotKt's lock, apply and write observers, advanceGlobalSnapshot). The Compose
// stand-in has no snapshots: advancing runs nothing but the given block.
package snapshots

object SnapshotGlobals {
    @JvmField
    val lock = Any()

    /** The apply observers, replaced (not changed) on every registration. */
    @JvmField
    var applyObservers: List<Any?> = emptyList()

    /** The global write observers. */
    @JvmField
    var observers: List<Any?> = emptyList()

    /** The block advanceGlobalSnapshot is given when nothing is to be done with the invalid set. */
    @JvmField
    val emptyLambda: (Any?) -> Unit = {}

    fun advanceGlobalSnapshot(block: (Any?) -> Any?): Any? = block(null)
}
