package app.export

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.base.BaseViewModel
import app.project.Work
import app.support.AppContext
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.export.ExportStage
import editor.state.PlaybackComponent
import java.io.File
import app.editor.ui2.WatermarkUiState
import app.scroll.IndexedLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The editor's export panel (logs as ExportComponent): the export settings and progress, the job
 * that runs VideoExportCoroutine, the exported file, and saving it to the gallery. The editor
 * (PlaybackComponent) builds one (ComponentFactory kind 3).
 */
class EffectController(
    @JvmField val component: PlaybackComponent,
) : BaseViewModel<ExportState>(
    component,
    ExportState(
        ExportStage.IDLE, null, null, null, component.project.aspectRatio(),
        Resolution.R_1080P, FrameRate.ALL.first(), Quality.HIGH, true,
    ),
) {
    // The names the callers read the editor under.
    @JvmField val parent: PlaybackComponent = component
    @JvmField val timelineHost: PlaybackComponent = component
    @JvmField val scopeHolder = scope

    /** The export in progress; null when none runs. */
    @JvmField var job: Job? = null

    /** Where the export writes the video (the cache's video.mp4); null before the first export. */
    @JvmField var exportFile: File? = null

    /** The editor: the export pauses its player and shows its messages. */
    val editor: PlaybackComponent
        get() = component

    /** update for a ReducerFunction, which Java sees as Function1<Any?, Any?> (EditorActionRunner's crop aspect ratio). */
    @Suppress("UNCHECKED_CAST")
    fun update(reducer: app.editor.actions.ReducerFunction) = update(reducer as (ExportState) -> ExportState)

    fun updateUi(reducer: (ExportState) -> ExportState) {
        reduce(reducer)
    }

    /** Closes the panel: back to the idle stage with no progress and no first frame. */
    fun dismissExport() {
        job = null
        reduce { ExportState.copy(this, ExportStage.IDLE, null, null, null, 0.0f, null, null, null, false, 496) }
    }

    /** The first frame's reducer (ActionHandler kind 7) goes into the state, as publish's callers mean it. */
    fun publish(reducer: (ExportState) -> Any?) = reduce(reducer)

    fun reset() {
        job?.cancel(null)
        dismissExport()
    }

    /** The export's first frame, written beside the exported video for the share sheet. */
    suspend fun encodeAndSaveFrame(bitmap: Bitmap) {
        val file = File(AppContext.get().cacheDir, "first_frame.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Follows the editor's project (the export keeps its aspect ratio) and the watermark state. */
    suspend fun observeEffects() {
        coroutineScope {
            launch { observeWatermark() }
            component.state.collect { editorState ->
                val aspectRatio = editorState.project.aspectRatio()
                reduce { ExportState.copy(this, null, null, null, null, aspectRatio, null, null, null, false, 511 - 16) }
            }
        }
    }

    /**
     * The export carries the watermark unless the user has Pro (a valid entitlement) or has watched
     * the ads that remove it: the watermark state of IndexedLambda kind 4 (the entitlement with the
     * ad rewards used), read as the editor's banner reads it ready.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun observeWatermark() {
        (IndexedLambda(4).invoke(null) as Flow<WatermarkUiState>).collect { watermark ->
            val removed = watermark.isPro || watermark.adsCount != 0 && watermark.rewardsCount == watermark.adsCount
            reduce { ExportState.copy(this, null, null, null, null, 0f, null, null, null, !removed, 511 - 256) }
        }
    }

    /** API 29 and up: the video goes into the shared Movies collection through MediaStore. */
    fun saveWorkScoped(work: Work): Work? {
        val source = exportFile ?: return null
        val resolver = AppContext.get().contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, work.fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val output = resolver.openOutputStream(uri) ?: return null
        output.use { out -> source.inputStream().use { it.copyTo(out) } }
        return Work(work.id, work.fileName, work.createAt, uri.toString(), work.durationMs, work.width, work.height)
    }

    /** Below API 29: the video is copied into the public Movies folder. */
    fun saveWorkLegacy(work: Work): Work? {
        val source = exportFile ?: return null
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        directory.mkdirs()
        val target = File(directory, work.fileName)
        source.copyTo(target, true)
        return Work(work.id, work.fileName, work.createAt, target.toURI().toString(), work.durationMs, work.width, work.height)
    }
}
