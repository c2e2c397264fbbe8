// Stand-in for the block a Compose MutatorMutex.mutate runs for a sheet's anchored-draggable
// state (SuspendTaskLambda kind 4): it runs the given mutation on the state; the stand-in keeps no
// mutex (nothing else mutates concurrently on this host).
package gesture

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.m5_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class MutateBlock(
    private val priority: MutatePriority,
    private val mutator: Any?,
    private val block: Any?,
    private val state: m5_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (Any?) -> Any?).invoke(state)
    }
}
