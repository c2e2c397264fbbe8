package app.export

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.base.BaseViewModel
import app.project.Work
import app.root.CoroutineScopeHolder
import app.support.AppContext
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.export.ExportStage
import editor.state.PlaybackComponent
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Job
import app.editor.actions.ToolbarContentLambda

/**
 * The export screen's controller: the export settings and progress (ExportState), the running
 * export job, and saving the exported file and the project's thumbnail.
 */
class EffectController(@JvmField val parent: PlaybackComponent) : BaseViewModel<ExportState>(
    parent,
    ExportState(
        ExportStage.IDLE, null, null, null, parent.project.aspectRatio(), Resolution.R_1080P,
        FrameRate.ALL.first(), Quality.values().first(), true
    ),
    0
) {
    /** The editor the export runs for; its timeline is what is exported. */
    @JvmField
    val editor: PlaybackComponent = parent

    @JvmField
    val timelineHost: PlaybackComponent = parent

    @JvmField
    val scopeHolder: CoroutineScopeHolder? = scope

    /** The running export (VideoExportCoroutine), or null. */
    @JvmField
    var job: Job? = null

    /** Where the exporter writes the video before it is saved. */
    @JvmField
    var exportFile: File? = null

    fun update(reducer: (ExportState) -> ExportState) = dispatch(reducer)

    fun submit(reducer: (ExportState) -> ExportState) = dispatch(reducer)

    fun updateUi(reducer: (ExportState) -> ExportState) = dispatch(reducer)

    /** Ends the export: the job is dropped and the screen goes back to idle. */
    fun dismissExport() {
        job = null
        updateUi(ToolbarContentLambda(8))
    }

    /** Writes the first exported frame as the project's thumbnail. */
    fun encodeAndSaveFrame(bitmap: Bitmap) {
        FileOutputStream(parent.project.thumbnailPath).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }
    }

    /** API 29 and up: copies the exported file into the shared Movies collection. */
    fun saveWorkScoped(work: Work): Work? {
        val file = exportFile ?: return null
        val resolver = AppContext.get().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, work.fileName)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return null
        values.clear()
        values.put(MediaStore.Video.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return Work(work.id, work.fileName, work.createAt, uri.toString(), work.durationMs, work.width, work.height)
    }

    /** Below API 29: copies the exported file into the public Movies folder and has it scanned. */
    fun saveWorkLegacy(work: Work): Work? {
        val file = exportFile ?: return null
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        if (!dir.exists()) dir.mkdirs()
        val target = File(dir, work.fileName)
        file.copyTo(target, true)
        MediaScannerConnection.scanFile(AppContext.get(), arrayOf(target.absolutePath), arrayOf("video/mp4"), MediaScanListener())
        return Work(work.id, work.fileName, work.createAt, Uri.fromFile(target).toString(), work.durationMs, work.width, work.height)
    }
}
