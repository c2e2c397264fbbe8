// Stand-in for an R8-merged predicate lambda of kotlinx.coroutines/Compose that SuspendTaskLambda
// kind 14 hands to StateFlow.first (kind 2: the recomposer's state reached the value captured,
// here its shut-down state, which the stand-in's state flow holds as null).
package flows

import kotlin.coroutines.Continuation

class StatePredicate(private val kind: Int, private val captured: Any?, arity: Int) : suspend (Any?) -> Boolean {
    constructor(kind: Int, captured: Any?, completion: Continuation<*>?, arity: Int) : this(kind, captured, arity)

    override suspend fun invoke(value: Any?): Boolean = value == captured
}
