package files

import android.net.Uri
import app.project.Project
import app.project.ProjectStorage
import app.project.importVideoProject
import kotlinx.coroutines.coroutineScope

/**
 * Opens files shared to the app as a new project (SuspendTaskLambda kind 16): a fresh project
 * directory under a new id, the videos imported into it.
 */
object FileOpener {
    @JvmStatic
    suspend fun open(uris: List<Uri>): Project = coroutineScope {
        val (name, dir) = ProjectStorage.createProject()
        importVideoProject(uris, dir, name)
    }
}
