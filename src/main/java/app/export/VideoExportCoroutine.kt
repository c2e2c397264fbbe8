/*
 * Exports the timeline project to a video file and records it as saved work. The invocation checks
 * remote config and a ResultFetcher result, computes the output size and bitrate, and creates an
 * exporter. It then pauses playback and clears the selection, with short UI waits, and runs the
 * export into the cache file video.mp4. On success it saves the work by a path chosen from the SDK
 * level, resets the export counter, inserts a WorkEntity and finishes on the main dispatcher. Each
 * early return calls owner.dismissExport, most of them after showing an error message.
 */
package app.export

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.text.selection.s0_2
import androidx.compose.material3.l6_2
import app.root.Tracker
import app.root.RemoteConfigHelper
import app.core.CrashLogger
import app.support.AppContext
import app.support.ResultFetcher
import app.timeline2.TimelineState
import app.video.DeliveryErrorState as ResultFailure
import settings.AppSettings
import settings.WorkEntity
import app.project.Work
import app.project.WorkStore
import app.exporter.ExporterFactory
import logging.Logger
import com.lanvavia.app.R
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Quality
import com.lanvavia.editor.dto.Resolution
import app.editor.actions.ToolbarContentLambda
import app.editor.actions.EmitHandler
import app.ui.dispatch.ActionHandler as SwitchLambda
import editor.state.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

internal class VideoExportCoroutine(
    private val owner: EffectController,
    private val resolution: Resolution,
    private val scale: Float,
    private val frameRate: FrameRate,
    private val quality: Quality,
    private val project: TimelineState
) : suspend (CoroutineScope) -> Unit {
    /** The constructor the export switch (SwitchThunk) launches it by: the continuation is unused. */
    constructor(
        owner: EffectController, resolution: Resolution, scale: Float, frameRate: FrameRate, quality: Quality,
        project: TimelineState, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, resolution, scale, frameRate, quality, project)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Multiplier follows the declaration order of Quality
        val qualityMultiplier = when (quality.ordinal) {
            // A Quality beyond the first three constants reaches the else branch and throws, so a
            // new constant needs its own case here.
            0 -> 2
            1 -> 3
            2 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        val editor = owner.editor

        // Branches follow the declaration order of RemoteConfigFetchResult
        val fetchResult = RemoteConfigHelper.fetchRemoteConfig()
        when (fetchResult.ordinal) {
            0 -> {
                // Ordinal 0 continues only when the available_in_country flag is true.
                if (!RemoteConfigHelper.getBoolean("available_in_country")) {
                    editor.showMessage(ErrorMessage(R.string.app_not_available_in_country_title, null))
                    owner.dismissExport()
                    return
                }
            }
            // Ordinal 1 aborts with the network error, while ordinal 2 continues without reading
            // any flag.
            1 -> {
                editor.showMessage(ErrorMessage(R.string.error_network_subtitle, null))
                owner.dismissExport()
                return
            }
            2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        val check = ResultFetcher.fetch()
        // Only a DeliveryErrorState result aborts, showing that error's message resource; any
        // other result lets the export go on.
        if (check is ResultFailure) {
            editor.showMessage(ErrorMessage(check.error.messageRes, null))
            owner.dismissExport()
            return
        }

        val outFile = File(AppContext.get().cacheDir, "video.mp4")
        // Removes the file left by an earlier export, since every run reuses the same name, and
        // stores the File on the owner.
        outFile.delete()
        owner.exportFile = outFile

        val size = resolution.sizeFor(scale)
        val area = size.width * size.height
        val bitsPerPixelPerFrame = 0.07
        // For example, 1920x1080 at 30 fps with multiplier 3 gives 2,073,600 × 30 × 0.07 × 3 =
        // 13,063,680.
        val bitrate = (area.toDouble() * frameRate.fps * bitsPerPixelPerFrame * qualityMultiplier).toLong()

        val workId = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        // durationUs / 1000 converts to milliseconds, so 5,000,000 becomes 5000.
        val work = Work(
            workId,
            WorkStore.dateFormat.format(now) + ".mp4",
            now,
            "",
            project.durationUs / 1000L,
            size.width.toInt(),
            size.height.toInt()
        )

        val exporter = try {
            ExporterFactory.create()
        } catch (e: Exception) {
            Tracker.firebaseAnalytics.logEvent("failed_to_load_export", Bundle())
            CrashLogger.get().log("exporter: null")
            CrashLogger.get().recordException(e)
            editor.showMessage(ErrorMessage(R.string.something_went_wrong, null))
            owner.dismissExport()
            return
        }
        exporter.setListener(s0_2(23, scope, owner))
        exporter.setWatermark(owner.state.value.isWatermarkEnabled)
        // Playback is paused and the selection cleared, each followed by a UI update and a 300 ms
        // wait, before the export begins.
        editor.timelineController.pause()
        owner.updateUi(ToolbarContentLambda(9))
        delay(300L)

        editor.selectionController.clearSelection()
        owner.updateUi(ToolbarContentLambda(10))
        delay(300L)

        val absolutePath = outFile.absolutePath
        val exportSucceeded = exporter.export(
            project,
            absolutePath,
            size.width.toInt(),
            size.height.toInt(),
            frameRate.fps,
            bitrate.toInt(),
            SwitchLambda(owner, 7)
        )
        // A false result from export logs an analytics event, dismisses the export and shows the
        // failure message.
        if (!exportSucceeded) {
            Tracker.firebaseAnalytics.logEvent("export_video_error", Bundle())
            owner.dismissExport()
            editor.showMessage(ErrorMessage(R.string.export_failed, null))
            return
        }

        val savedWork = try {
            // API 29 and above use the scoped save and older versions the legacy one; an exception
            // from either is logged and treated as a null result.
            if (Build.VERSION.SDK_INT >= 29) {
                owner.saveWorkScoped(work)
            } else {
                owner.saveWorkLegacy(work)
            }
        } catch (e: Exception) {
            Logger.error("ExportComponent: Error while saving work", e)
            null
        }
        // A null saved work ends the export without showing a message.
        if (savedWork == null) {
            owner.dismissExport()
            return
        }

        // The export counter is reset to zero only after the save succeeds.
        AppSettings.exportCounter().set(0)
        Tracker.firebaseAnalytics.logEvent("export_video_completed", Bundle())
        WorkStore.dao.insert(
            WorkEntity(
                savedWork.id,
                savedWork.fileName,
                savedWork.createAt,
                savedWork.videoUri,
                savedWork.durationMs,
                savedWork.width,
                savedWork.height
            )
        )

        // The last step runs on the main dispatcher with the saved work.
        withContext(Dispatchers.Main, l6_2(owner, savedWork, null, 19) as suspend CoroutineScope.() -> Unit)
    }
}
