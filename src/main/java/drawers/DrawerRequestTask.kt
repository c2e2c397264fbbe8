package drawers

import app.bitmap2.DrawersViewModel
import kotlin.coroutines.Continuation

/**
 * What the drawers view model does with each timeline state it follows (EditorTasks kind 6, under
 * collectLatest). The first commit holds no body for it, so each request is taken and dropped.
 */
class DrawerRequestTask(private val viewModel: DrawersViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(request: Any?) {
    }
}
