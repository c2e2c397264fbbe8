package app.project

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The import of picked videos as a new project, as a withContext block (EditorTasks kind 12). */
class VideoProjectImporter(
    private val uris: List<Uri>,
    private val projectDir: File,
    private val projectName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Project {
    override suspend fun invoke(scope: CoroutineScope): Project = scope.importVideoProject(uris, projectDir, projectName)
}
