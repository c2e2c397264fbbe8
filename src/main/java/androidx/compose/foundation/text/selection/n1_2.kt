package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launched blocks R8 merged into this class, under the name the callers build them by: the
 * first commit's bodies are IndexedSuspendLambda's (this merged class under its other name), so
 * each run hands the captured value and kind to it. l1_2 kind 0 builds the form without a kind
 * (body 0 runs the suspend block it is given); the others: EditorActionRunner 27 kind 28 (the
 * split), VideoView.release kind 19 (a surface to decode into), TimelineEffectLambda 1 kind 23 (an
 * overlay's update block), SettingsPickerHandler kinds 11 and 14 (a picked refresh rate, a picked
 * audio track).
 */
class n1_2(private val captured: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /** The form without a kind: body 0 over a suspend block. */
    constructor(block: Function1<*, *>, completion: Continuation<*>?) : this(block, completion, 0)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            IndexedSuspendLambda(captured, null, kind).invoke(scope, continuation)
        }
}
