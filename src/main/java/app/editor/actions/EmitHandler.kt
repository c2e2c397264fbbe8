/*
 * Routes each value a flow emits to one of several unrelated receivers, chosen by the integer kind
 * fixed at construction. Both the host and the value are untyped, so each branch casts them to the
 * types it expects, and a mismatched pairing throws ClassCastException at emit time. Kinds 0
 * through 10 have their own branches, and any other kind is handled as keyframe selection. The
 * handler keeps no state of its own, so every effect lands on the host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor.actions

import android.os.Build
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import com.google.firebase.sessions.SharedSessionRepositoryImpl
import com.lanvavia.editor.dto.FrameRate
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.sheets.speed.SpeedType
import app.tracking.LayerController
import app.editor.screen.TimelineData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import com.google.firebase.sessions.SessionData
import editor.state.PlaybackUpdate
import overlay.TextOverlay
import app.timeline2.Clip
import app.export.EffectController
import app.export.FrameRateReducer
import app.core.CrashLogger
import app.support.SourceNameProvider
import app.support.toOffsetPx
import app.editor.ui2.KeyframeEditor as KeyframeSelector
import kotlin.math.abs

/**
 * Class to handle various emit actions in the flow collection process.
 *
 * @param host The object being observed or processed.
 * @param kind An integer value to specify the type of operation.
 */
class EmitHandler(
    private val host: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val update = value as PlaybackUpdate
                val controller = host as SpeedController
                // Because && binds tighter than ||, a forced update always seeks, even during a
                // drag. An unforced update seeks only at regular speed while the user is not
                // dragging.
                if (update.forced || controller.store.state.value.speedType == SpeedType.REGULAR && !controller.isDragging) {
                    controller.seekTo(update.position)
                }
            }
            1 -> {
                (host as e2.y1_2).y.h((value as Number).toFloat())
            }
            2 -> {
                (host as LayerController).updatePosition((value as Number).toLong())
            }
            3 -> {
                // Channels cannot carry null, so null values travel as a surrogate.
                val tickValue = if (value == null) NULL else value
                (host as ProducerScope<Any>).channel.send(tickValue)
            }
            4 -> {
                val positionUs = (value as Number).toLong()
                val timeline = host as TimelineData
                // Converts the microsecond position to pixels through toOffsetPx and stores the
                // result as the timeline's offset.
                timeline.offsetPx.setValue(timeline.toOffsetPx(positionUs))
            }
            5 -> {
                val event = value as Interaction
                val cache = host as h1.p_2

                // Starts are added, and each release, stop or cancel removes the start interaction
                // held in its a field. This leaves the cache holding only interactions still in
                // progress. Other interaction types are ignored because the when has no else
                // branch.
                when (event) {
                    is PressInteraction.Press -> cache.add(event)
                    is PressInteraction.Release -> cache.remove(event.a)
                    is PressInteraction.Cancel -> cache.remove(event.a)
                    is DragInteraction.Start -> cache.add(event)
                    is DragInteraction.Stop -> cache.remove(event.a)
                    is DragInteraction.Cancel -> cache.remove(event.a)
                }
            }
            6 -> {
                val details = value as Pair<*, *>
                val tag = SourceNameProvider.nameOf(host as CoroutineScope)
                CrashLogger.crashlytics().log("$tag: Analytics and crashlytics collection enabled: $details")
            }
            7 -> {
                val info = value as SessionData
                val repository = host as SharedSessionRepositoryImpl
                // Stores the latest session data on the repository, then passes it to the static
                // helper a with the GENERAL notification type.
                repository.h = info
                SharedSessionRepositoryImpl.a(repository, info.a.a, SharedSessionRepositoryImpl.NotificationType.GENERAL)
            }
            8 -> {
                val overlay = host as TextOverlay
                overlay.resolution = value as Resolution
                overlay.renderTextBitmap()
            }
            9 -> {
                val input = host as t0.j
                // On devices below SDK 34 this emission has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    input.a().startStylusHandwriting(input.b)
                }
            }
            10 -> {
                val targetFps = (value as Number).toInt()
                // Picks the entry in ALL whose fps is closest to the request. For a target of 25
                // with candidates 24 and 30, the distances are 1 and 5, so 24 wins. On a tie minBy
                // keeps the earlier entry, and an empty ALL throws NoSuchElementException.
                val rate = FrameRate.ALL.minBy { abs(it.fps - targetFps) }
                (host as EffectController).submit(FrameRateReducer(rate, 1))
            }
            else -> {
                val state = value as Triple<*, *, *>
                val selector = host as KeyframeSelector
                val clip = state.first as Clip?
                val positionUs = (state.second as Number).toLong()
                val timeMs = (state.third as Number).toDouble()
                // A clip that is present and editable becomes the selection, while a null or
                // non-editable clip clears it. Both paths seek to the same position and time after
                // updating the selection.
                if (clip != null && selector.isEditable(clip)) {
                    selector.selectedProperty = clip
                    selector.seekTo(positionUs, timeMs)
                } else {
                    selector.selectedProperty = null
                    selector.seekTo(positionUs, timeMs)
                }
            }
        }
    }
}
