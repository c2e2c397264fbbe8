package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block R8 merged into this class: the form l1_2 kind 0 builds runs the suspend block it
 * is given (its other forms, with a kind, have no body in the first commit).
 */
@Suppress("UNCHECKED_CAST")
class n1_2(private val block: Function1<*, *>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend () -> Any?)()
}
