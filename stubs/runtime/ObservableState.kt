// Stand-in for Compose runtime's ProduceStateScopeImpl under the decompiled name the Java callers
// use (PlayerStateListener): the producer scope produceState hands its block, a MutableState that
// hands every read and write on to `source` (`current` is the same state, as Kotlin callers name it).
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext

open class ObservableState<T>(
    @JvmField val source: MutableState<T>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<T>, MutableState<T> by source {
    val current: MutableState<T> get() = source
}
