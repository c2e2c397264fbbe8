// Stand-ins, under the names MediaJob (kind 11, the body of Recomposer.runRecomposeAndApplyChanges)
// gives them, for Compose runtime's Recomposer internals: its lock, close cause, state flow,
// runner job and info; the loop a runner runs with a frame clock; the compositions it knows. The
// Compose stand-in recomposes on the main looper without a Recomposer, so none of these runs on
// the host.
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import orderedset.PersistentOrderedSet

class Recomposer {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val state = MutableStateFlow<Any>(androidx.compose.runtime.Recomposer.State.Inactive)
    var runnerJob: Job? = null
    val recomposerInfo = RecomposerInfo(this)
    private val compositions = mutableListOf<KnownComposition>()

    /** Recomputes the state from the pending work; returns the frame awaiter to resume (none here). */
    fun deriveStateLocked(): Any? = null

    fun knownCompositions(): List<KnownComposition> = compositions

    companion object {
        /** The running recomposers' infos, as a persistent ordered set. */
        val runningRecomposers = MutableStateFlow<Any>(PersistentOrderedSet.EMPTY)
    }
}

/** What a recomposer reports about itself while it runs. */
class RecomposerInfo(val recomposer: Recomposer) {
    companion object {
        /** Drops the info from the running set. */
        fun removeRunning(info: RecomposerInfo) {
            while (true) {
                val current = Recomposer.runningRecomposers.value as PersistentOrderedSet
                val updated = current.remove(info)
                if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) return
            }
        }
    }
}

/** A composition a recomposer knows: it can be marked to recompose whole. */
interface KnownComposition {
    fun invalidateAll()
}

/** The frame clock a runner's loop waits on. */
interface FrameClock

/** The loop a recomposer runner runs until cancelled. */
interface RecomposeLoop {
    suspend fun run(scope: CoroutineScope, frameClock: FrameClock)
}

/** A snapshot state object (the text field's writeable value holder). */
interface SnapshotState : androidx.compose.runtime.State<Any?>
