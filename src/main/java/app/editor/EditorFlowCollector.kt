package app.editor

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's event flow for as long as the scope is active.
 */
class EditorFlowCollector(
    val viewModel: MotionEditorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the event flow completes or the calling scope is cancelled.
        viewModel.changes.collect(MotionFlowCollector(viewModel, 0))
    }
}
