package stateops

import app.background.tasks.BlockLambda
import app.tasks3.SuspendTask
import kotlin.coroutines.Continuation

/**
 * The IO block of a produceState producer (EditorTaskLambda variants 11 and 17): SuspendTask's
 * kinds 19 (an asset's file) and 22 (a uri's content) set the producer scope's value.
 */
class ProducerLambda(
    private val scope: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = ProducerLambda(scope, value, completion, kind)

    override suspend fun run(receiver: Any?): Any? = SuspendTask(scope, value, null, kind).invoke(receiver)
}
