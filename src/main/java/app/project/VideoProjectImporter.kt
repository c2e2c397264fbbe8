/*
 * Builds a new version-2 project from one or more video URIs. Each URI is read in turn on the IO
 * dispatcher into a clip. The first clip supplies the thumbnail frame and the aspect ratio. Then
 * project.json, the database row and the clip data are written in that order, and the retriever is
 * released in finally.
 */
package app.project

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.core.toFormat
import app.media.MediaJob
import app.support.AppContext
import app.support.JsonUtils as ProjectJson
import app.timeline2.Keyframe
import com.lanvavia.LanvaviaApp
import app.project.ProjectStorage.FailedReadVideoException
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Импорт видео-проекта: читаем клипы из всех переданных видео-файлов, сохраняем превью
 * первого клипа, project.json, запись в базе и данные проекта.
 */
suspend fun CoroutineScope.importVideoProject(
    videoUris: List<Uri>,
    projectDir: File,
    projectName: String,
): Project {
    // An empty list fails before a retriever is created or any file is written.
    if (videoUris.isEmpty()) {
        throw IllegalArgumentException("No video files provided")
    }
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        val clips = buildList {
            for (uri in videoUris) {
                add(
                    withContext(Dispatchers.IO) {
                        // A null job result stops the whole import with FailedReadVideoException,
                        // and clips read so far are dropped.
                        MediaJob(uri, projectName, Keyframe(0.5f, 0.5f)).await()
                    } ?: throw FailedReadVideoException()
                )
            }
        }
        // Timeline lengths are summed and then divided by 1000 with truncation, so 2500 + 1800 =
        // 4300 gives 4.
        val duration = clips.sumOf { it.timelineLength } / 1000L
        with(LanvaviaApp.instance) {
            mediaMetadataRetriever.setDataSource(AppContext.context(), clips.first().source.uri)
            val bitmap = mediaMetadataRetriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            val thumbnailFile = File(projectDir, "thumbnail.jpg")
            // If no frame is returned, no thumbnail file is written, but thumbnailPath still
            // points to it.
            if (bitmap != null) {
                thumbnailFile.outputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                }
            }
            val project = Project(
                name = projectName,
                dateLastOpen = System.currentTimeMillis(),
                dateCreate = ProjectStorage.dateFormat.format(Date()),
                path = projectDir.absolutePath,
                thumbnailPath = thumbnailFile.absolutePath,
                duration = duration,
                aspectRatio = clips.first().aspectRatio,
                version = 2,
                properties = ProjectProperties(projectName)
            )
            val jsonProject = ProjectJson.toJson(project)
            val file = File(projectDir, "project.json")
            file.writeText(jsonProject)
            // This runs after project.json is written, so a failure here leaves the JSON on disk
            // with no database row.
            ProjectStorage.service.insertProject(project.toFormat())
            ProjectStorage.saveProjectData(projectName, clips)
            return project
        }
    } finally {
        // Errors from release are swallowed so they cannot hide an exception thrown in the try
        // block.
        runCatching { mediaMetadataRetriever.release() }
    }
}
