package app.projects

import app.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A stored project's migration as a block for withContext (kind 2, the only one built): the
 * MigrationRunner brings it to the current version and the migrated project is the result.
 */
class MigrateProjectTask(
    private val project: Project,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Project {
    override suspend fun invoke(scope: CoroutineScope): Project = MigrationRunner(project).migrate()
}
