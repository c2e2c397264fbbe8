// Stand-in for Compose runtime's Recomposer internals under the decompiled name x0.p1_2: b the
// state lock, c the running effect job, d the close cause, t the state flow (Recomposer.State), q_3
// the pending work continuation, w() the frame awaiter to resume (none on this host: nothing
// waits for a frame). x0.m1_2 is the runner job's completion handler.
package x0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class p1_2 {
    @JvmField val b: Any = Any()
    @JvmField var c: Job? = null
    @JvmField var d: Throwable? = null
    @JvmField val t: MutableStateFlow<Any> = MutableStateFlow(Recomposer.State.Inactive)
    @JvmField var q_3: Any? = null

    fun w(): Any? = null
}

/** The runner job's completion (kind 1): the recomposer is shut down with the cause kept. */
class m1_2(private val kind: Int, private val host: p1_2, private val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        synchronized(host.b) {
            host.d = cause ?: error
            host.t.value = Recomposer.State.ShutDown
        }
    }
}
