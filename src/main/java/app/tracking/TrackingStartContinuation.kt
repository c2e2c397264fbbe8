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
import app.session.TrackingSelector as TrackingCircle
import app.timeline2.Keyframe
import app.ui.TrackingFinished
import util.floorValue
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
    val cameraView = actions.videoView
    val tracking = actions.checkerboardCache
    project.prepare()
    val positionUs = cameraView.positionInMainClipUs.value
    actions.post(TrackingStarted(4, positionUs))
    val trackers = List(tracking.state.value.trackerCount) {
        val type = tracking.state.value.trackerType
        val enabled = tracking.state.value.trackerOptions?.enabled ?: true
        if (type == TrackerType.FEATURES) FeatureTracker(enabled) else CsrtMotionTracker(enabled)
    }

    actions.trackers = trackers
    // Capacity 1 lets the mapper run at most one frame ahead of the tracking loop.
    val channel = Channel<TrackFrame>(1)
    actions.channel = channel
    val tracker = actions.motionTracker ?: return
    val clip = project.playbackStore.state.value.activeClip ?: return
    val clipWidth = clip.width
    val clipHeight = clip.height
    var local = clip.endInClipUs
    val windows = tracking.state.value.windows ?: return
    val wnd = windows.copy(
        width = clipWidth,
        height = clipHeight
    )
    val tracks = tracking.state.value.endMarker
    if (tracks != null) {
        local = minOf(clip.positionUs(tracks.timeUs()), local)
    }
    val wnd1 = wnd.windowMap.higherValue(positionUs)
    val nextStart = wnd1?.anchors?.firstKey() ?: local
    // Tracking stops at whichever comes first: the next window's first anchor after positionUs, or
    // the clip end (clipped by the end marker).
    val limitUs = minOf(nextStart, local)
    val map = TreeMap<Long, List<Keyframe>>()
    val res = AppSettings.resolution.value
    val size = res.scaledSize(clipWidth, clipHeight)
    val toBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val matrix = Matrix()
    // Maps clip coordinates to analysis bitmap pixels (a 1920-wide clip and 960-wide bitmap give
    // scale 0.5); inverse maps tracker output back.
    matrix.postScale(
        toBitmap.width.toFloat() / clipWidth,
        toBitmap.height.toFloat() / clipHeight
    )
    val inverse = Matrix()
    matrix.invert(inverse)
    cameraView.preDrawBitmap(toBitmap)
    // задаем стартовые параметры для трекеров и для анализа трека
    val c = tracker.circles
    // Keyframes hold positions as fractions of clip size: x 960 in a 1920-wide clip gives 0.5.
    val v = c.map {
        Keyframe(
            lat = it.shape.x / clipWidth,
            lng = it.shape.y / clipHeight
        )
    }
    map[positionUs] = v
    var transform = c.map { circle ->
        TrackingCircle(circle.id, circle.shape.transform(matrix))
    }
    try {
        // Circle i initializes tracker i; any exception here, including a circle without a
        // tracker, takes the start-failure path.
        for (index in transform.indices) {
            trackers[index].track(transform[index], toBitmap)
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
    val job = launch(Dispatchers.IO) {
        VisualClipMapper.run(res, clip, positionUs, channel, actions, limitUs)
    }
    val job1 = launch(Dispatchers.Default) {
        lost = TrackingLoop(
            channel, actions, trackers, job, clip, transform, map, wnd, limitUs, inverse, positionUs, tracker
        ).run()
    }
    joinAll(job, job1)

    // A destroyed component gets no further events or state changes.
    if (actions.componentContext.lifecycle.state == Lifecycle.State.DESTROYED) return

    actions.post(TrackingFinished(13))
    // Only the start keyframe at positionUs means nothing past the start was tracked; with a lost
    // subject this counts as a start failure.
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

    if (failedAtStart) {
        actions.finish()
        return
    }

    val winresult = TrackingWindow(
        anchors = map,
        width = clipWidth,
        height = clipHeight,
        trackingTargets = wnd.trackingTargets,
        dualTracking = transform.size > 1,
        subjectSegmentation = transform.size > 1
    )
    val checkerboardCache = TreeMap(wnd.windowMap)
    // Splitting at both ends of the new range lets the loop below drop whole windows only.
    TrackingWindows.splitAt(checkerboardCache, map.firstKey())
    TrackingWindows.splitAt(checkerboardCache, map.lastKey())
    val windowsKey = map.firstKey()
    val key = map.lastKey()
    // удаляем окна, целиком лежащие внутри нового диапазона
    var cache = checkerboardCache.floorValue(windowsKey)
    if (cache == null) cache = checkerboardCache.floorValue(key)
    while (cache != null) {
        if (cache.anchors.isEmpty()) {
            val emptyKey = checkerboardCache.entries.first { it.value === cache }.key
            if (emptyKey > key) break
            checkerboardCache.remove(emptyKey)
            cache = checkerboardCache.higherValue(emptyKey)
            continue
        }
        val start = cache.anchors.firstKey()
        if (start > key) break
        if (start >= windowsKey && cache.anchors.lastKey() <= key) {
            checkerboardCache.remove(start)
        }
        cache = checkerboardCache.higherValue(cache.anchors.firstKey())
    }
    checkerboardCache[map.firstKey()] = winresult
    val c1 = wnd.copy(
        windowMap = checkerboardCache
    )
    val key1 = map.firstKey()
    val key2 = map.lastKey()
    val wcFirstKey = clip.toTimeline(key1)
    val af = clip.toTimeline(key2)
    val posUs = cameraView.positionInMainClipUs.value
    cameraView.setPreDrawListener(TimeChangeHandler(posUs, actions))
    // Seeks one microsecond before the last tracked keyframe in timeline time.
    actions.seekTo(af - 1, wcFirstKey, { c1 }, TrackingOperation.TRACK)
    actions.progressJob = actions.scope?.launch { actions.watchProgress() }
}
