package qh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A decoder session's handles as IndexedSuspendLambda body 24 (its clean-up) reads them: f and g
 * two jobs it cancels and joins, d the decoder it gives back to DecoderPool, e the session's other
 * handle, c its scope, cancelled last. No caller builds body 24, and no file shows the session.
 */
class j(@JvmField val c: CoroutineScope) {
    @JvmField var f: Job? = null
    @JvmField var g: Job? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
