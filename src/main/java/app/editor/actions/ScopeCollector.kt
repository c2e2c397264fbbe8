package app.editor.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors R8 merged into one class, holding the scope they run in. Kind 6 receives the
 * entitlement combine of observeEntitlements; its body is not in the first commit, so the values
 * are received and nothing more is done with them.
 */
class ScopeCollector(@JvmField val scope: CoroutineScope, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> Unit
            else -> throw IllegalStateException("ScopeCollector: kind $kind has no body in the first commit")
        }
    }
}
