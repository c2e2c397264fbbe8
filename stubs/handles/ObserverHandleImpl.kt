// Stands in, under the name MediaJob gives it, for the handle Compose's
// Snapshot.registerApplyObserver returns: disposing it removes the observer again (the R8 merged
// class takes the observer and its kind).
package handles

import snapshots.SnapshotGlobals

class ObserverHandleImpl(private val observer: Any?, private val kind: Int) {
    fun dispose() {
        synchronized(SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - observer
        }
    }
}
