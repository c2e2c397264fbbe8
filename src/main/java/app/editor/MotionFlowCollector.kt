/*
 * Builds a flow through the fl helpers from the controller store's state and the view model, then
 * collects it with a ViewModelCollector.
 */
package app.editor

import kotlinx.coroutines.CoroutineScope

class MotionFlowCollector(
    val viewModel: MotionEditorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fl.p_2.l(fl.w_2(4, viewModel.controller.store.state, viewModel))
            .collect(ViewModelCollector(viewModel, 1))
    }
}
