package app.projects

import app.compose.handlers.SwitchLambda
import app.project.Project
import app.project.ProjectStorage
import app.support.TransactionRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes [projectKey] for a project through the project database.
 *
 * @property store The project the write belongs to.
 */
class KeyValueWriter(
    private val store: Project,
    private val projectKey: String
) : Function2<Any?, Any?, Any?> {
    /** The form the Java callers launch (TutorialClickHandler): the block's continuation slot and kind. */
    constructor(store: Project, projectKey: String, continuation: Continuation<*>?, kind: Int) : this(store, projectKey)

    /** Launched as a suspend block: runs the write with the launch's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** Runs the write in a database transaction on IO. */
    suspend fun run() {
        // The database write stays off the caller's thread, and run returns only after the
        // transaction call does.
        withContext(Dispatchers.IO) {
            TransactionRunner.run(
                ProjectStorage.getService().database,
                SwitchLambda(5, projectKey, store.id),
                false,
                true
            )
        }
    }
}
