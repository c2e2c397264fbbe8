package background

import app.background.tasks.BlockLambda
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Merged launch blocks by kind. Kind 2 (EditorTaskLambda variant 5, launched while a drag event
 * is awaited and cancelled on every exit) idles until it is cancelled.
 */
class IdleLambda(private val kind: Int, completion: Continuation<*>?, arity: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = IdleLambda(kind, completion, 2)

    override suspend fun run(receiver: Any?): Any? = when (kind) {
        2 -> awaitCancellation()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
