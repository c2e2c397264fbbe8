package rh

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * An overlay as IndexedSuspendLambda body 26 names it: U(overlay, continuation) its suspending set-up,
 * h0 the flow the body then collects. No caller builds body 26, and no file holds the overlay.
 */
abstract class s_2 {
    @JvmField val h0: Flow<*> = emptyFlow<Any?>()

    companion object {
        @JvmStatic
        fun U(overlay: s_2, continuation: Continuation<Any?>): Any? =
            throw UnsupportedOperationException("rh.s_2.U: no file holds this body")
    }
}
