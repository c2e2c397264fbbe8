package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block R8 merged into this class: the form l1_2 kind 0 builds runs the suspend block it
 * is given (its other forms, with a kind, have no body in the first commit).
 */
@Suppress("UNCHECKED_CAST")
class n1_2(private val block: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    private var kind: Int = -1

    /** The form with a kind (TimelineEffectLambda kind 1 builds kind 23): no body, nothing runs. */
    constructor(block: Function1<*, *>, completion: Continuation<*>?, kind: Int) : this(block, completion) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind >= 0) Unit else (block as suspend () -> Any?)()
}
