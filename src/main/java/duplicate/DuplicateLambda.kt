package duplicate

import app.background.tasks.BlockLambda
import app.project.Project
import app.project.ProjectStorage
import kotlin.coroutines.Continuation

/**
 * Merged IO blocks by kind. Kind 12 (EditorTaskLambda variant 13) duplicates a project: its
 * directory is copied under a new id.
 */
class DuplicateLambda(private val project: Project, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = DuplicateLambda(project, completion, kind)

    override suspend fun run(receiver: Any?): Any? {
        val (_, dir) = ProjectStorage.createProject()
        java.io.File(project.dirPath).copyRecursively(dir, overwrite = true)
        return Unit
    }
}
