/*
 * Runs one tracking pass over the active clip from the playhead and merges the result into the
 * clip's tracking windows. Each tracker is seeded with a selection circle scaled onto a reduced
 * bitmap. A frame producer on the IO dispatcher and a tracking loop on the default dispatcher then
 * share a one-slot channel until both end. The collected keyframes become a new TrackingWindow
 * that replaces windows lying wholly inside its range.
 */
package app.tracking

import android.graphics.Bitmap
import android.graphics.Matrix
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvavia.editor.dto.TrackerType
import com.lanvavia.editor.tracking.TrackingOperation
import app.events.TrackingStarted
import app.session.CsrtMotionTracker
import app.session.FeatureTracker
import app.session.TrackingSelector
import app.timeline2.Keyframe
import app.ui.TrackingFinished
import util.higherValue
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * Стартует анализ трека на старте операции
 */
internal suspend fun CoroutineScope.trackingStart(actions: EditorActions) {
    val project = actions.project
    val videoView = actions.videoView
    project.prepare()
    val positionUs = videoView.positionInMainClipUs.value
    actions.post(TrackingStarted(4, positionUs))
    // All trackers share one type, and enabled defaults to true when trackerOptions is null.
    val trackers = List(actions.state.value.trackerCount) {
        val type = actions.state.value.trackerType
        val enabled = actions.state.value.trackerOptions?.enabled ?: true
        if (type == TrackerType.FEATURES) FeatureTracker(enabled) else CsrtMotionTracker(enabled)
    }

    // Trackers and channel are stored before the early returns below, so they stay set even if
    // tracking never starts.
    actions.trackers = trackers
    val channel = Channel<TrackFrame>(1)
    actions.channel = channel
    val tracker = actions.motionTracker ?: return
    val clip = project.playbackStore.state.value.activeClip ?: return
    val clipWidth = clip.width
    val clipHeight = clip.height
    var endUs = clip.endInClipUs
    val windows = actions.state.value.windows ?: return
    val clipTracking = windows.copy(
        width = clipWidth,
        height = clipHeight
    )
    val endMarker = actions.state.value.endMarker
    // An end marker can only shorten the range, because its time is converted to clip time and the
    // smaller value is kept.
    if (endMarker != null) {
        endUs = minOf(clip.positionUs(endMarker.timeUs()), endUs)
    }
    val nextWindow = clipTracking.windowMap.higherValue(positionUs)
    val nextStart = nextWindow?.anchors?.firstKey() ?: endUs
    // Tracking stops at the next window's first anchor or at endUs, whichever is earlier; e.g.
    // position 2,000,000, next anchor 5,000,000 and end 8,000,000 give limitUs 5,000,000.
    val limitUs = minOf(nextStart, endUs)
    val map = TreeMap<Long, List<Keyframe>>()
    val res = AppSettings.resolution.value
    val size = res.scaledSize(clipWidth, clipHeight)
    val toBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val matrix = Matrix()
    // matrix maps clip coordinates onto the bitmap, and inverse maps tracked shapes back; e.g. a
    // 1920x1080 clip on a 960x540 bitmap scales by 0.5.
    matrix.postScale(
        toBitmap.width.toFloat() / clipWidth,
        toBitmap.height.toFloat() / clipHeight
    )
    val inverse = Matrix()
    matrix.invert(inverse)
    videoView.preDrawBitmap(toBitmap)
    // задаем стартовые параметры для трекеров и для анализа трека
    val circles = tracker.circles
    // Keyframes are stored as fractions of the clip size, so a circle at x 960 in a 1920-wide clip
    // gives lat 0.5.
    val startKeyframes = circles.map {
        Keyframe(
            lat = it.shape.x / clipWidth,
            lng = it.shape.y / clipHeight
        )
    }
    map[positionUs] = startKeyframes
    var bitmapCircles = circles.map { circle ->
        TrackingSelector(circle.id, circle.shape.transform(matrix))
    }
    try {
        // Circles and trackers are paired by index, and any exception here ends the operation as
        // StartFailed before either job is launched.
        for (index in bitmapCircles.indices) {
            trackers[index].track(bitmapCircles[index], toBitmap)
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().log("TrackingComponent: Error during tracking initialization")
        FirebaseCrashlytics.getInstance().recordException(e)
        actions.logEvent("tracking_failed_at_start")
        actions.stop(ProcessingState.StartFailed)
        actions.finish()
        return
    }
    var lost: Any? = null
    // The producer sends frames up to limitUs, and the one-slot channel holds at most one pending
    // frame for the loop.
    val job = launch(Dispatchers.IO) {
        VisualClipMapper.run(res, clip, positionUs, channel, actions, limitUs)
    }
    val trackingJob = launch(Dispatchers.Default) {
        // A non-null result marks the subject as lost.
        lost = TrackingLoop(
            channel, actions, trackers, job, clip, bitmapCircles, map, clipTracking, limitUs, inverse, positionUs, tracker
        ).run()
    }
    joinAll(job, trackingJob)

    if (actions.componentContext.lifecycle.state == Lifecycle.State.DESTROYED) return

    actions.post(TrackingFinished(13))
    // map still holds only the seed entry at positionUs when no tracked frame was added.
    val failedAtStart = map.size <= 1
    when {
        failedAtStart && lost != null -> {
            // не получилось начать
            actions.logEvent("tracking_failed_at_start")
            actions.stop(ProcessingState.StartFailed)
            actions.finish()
            return
        }
        lost != null -> {
            // потеряли объект внутри трека
            actions.logEvent("tracking_lost_subject")
            actions.stop(ProcessingState.PlaybackEnded)
        }
        else -> actions.logEvent("tracking_analyze_completed")
    }

    // Reaching this without a loss means nothing was tracked, so the operation finishes without
    // writing a window.
    if (failedAtStart) {
        actions.finish()
        return
    }

    // Dual tracking and subject segmentation are on only when more than one circle was tracked.
    val newWindow = TrackingWindow(
        anchors = map,
        width = clipWidth,
        height = clipHeight,
        trackingTargets = clipTracking.trackingTargets,
        dualTracking = bitmapCircles.size > 1,
        subjectSegmentation = bitmapCircles.size > 1
    )
    val windowMap = TreeMap(clipTracking.windowMap)
    TrackingWindows.splitAt(windowMap, map.firstKey())
    TrackingWindows.splitAt(windowMap, map.lastKey())
    val firstUs = map.firstKey()
    val lastUs = map.lastKey()
    // удаляем окна, целиком лежащие внутри нового диапазона
    var entry = windowMap.floorEntry(firstUs) ?: windowMap.floorEntry(lastUs)
    while (entry != null) {
        val window = entry.value
        if (window.anchors.isEmpty()) {
            if (entry.key > lastUs) break
            windowMap.remove(entry.key)
            entry = windowMap.higherEntry(entry.key)
            continue
        }
        val start = window.anchors.firstKey()
        if (start > lastUs) break
        if (start >= firstUs && window.anchors.lastKey() <= lastUs) {
            windowMap.remove(start)
        }
        entry = windowMap.higherEntry(window.anchors.firstKey())
    }
    // The new window is keyed by its first anchor time and overwrites any entry already there.
    windowMap[map.firstKey()] = newWindow
    val updated = clipTracking.copy(
        windowMap = windowMap
    )
    val startTimelineUs = clip.toTimeline(firstUs)
    val endTimelineUs = clip.toTimeline(lastUs)
    val posUs = videoView.positionInMainClipUs.value
    videoView.setPreDrawListener(TimeChangeHandler(posUs, actions))
    // Seeks to one microsecond before the range end, passing the range start and a supplier of the
    // updated windows.
    actions.seekTo(endTimelineUs - 1, startTimelineUs, { updated }, TrackingOperation.TRACK)
    actions.progressJob = actions.scope?.launch { actions.watchProgress() }
}
