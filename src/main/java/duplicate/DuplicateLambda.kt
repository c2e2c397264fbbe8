package duplicate

import app.background.tasks.BlockLambda
import app.project.Project
import app.project.ProjectStorage
import app.project.saveToDatabase
import kotlin.coroutines.Continuation

/**
 * Merged IO blocks by kind. Kind 12 (EditorTaskLambda variant 13) duplicates a project: its
 * directory is copied under a new id and the copy's row saved (the thumbnail in the new folder).
 */
class DuplicateLambda(private val project: Project, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = DuplicateLambda(project, completion, kind)

    override suspend fun run(receiver: Any?): Any? {
        val (id, dir) = ProjectStorage.createProject()
        java.io.File(project.dirPath).copyRecursively(dir, overwrite = true)
        val thumbnail = java.io.File(dir, java.io.File(project.thumbnailPath).name).absolutePath
        Project(id, System.currentTimeMillis(), project.name, dir.absolutePath, thumbnail, project.durationMs,
            project.originalAspectRatio, project.version, project.properties).saveToDatabase()
        return Unit
    }
}
