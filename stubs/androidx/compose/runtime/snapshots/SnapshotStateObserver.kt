// Stand-in for Compose's SnapshotStateObserver: the stand-in runtime has no snapshots, so there is
// nothing to observe; start and stop only mark whether it is running.
package androidx.compose.runtime.snapshots

class SnapshotStateObserver(private val onChangedExecutor: (callback: () -> Unit) -> Unit) {
    var started: Boolean = false
        private set

    fun start() {
        started = true
    }

    fun stop() {
        started = false
    }
}
