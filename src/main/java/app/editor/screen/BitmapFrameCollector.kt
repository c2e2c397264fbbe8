package app.editor.screen

import editor.state.PlaybackComponent
import app.video.FrameGrabTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import o1.c_2
import o1.f_2
import app.core.p_2
import androidx.compose.runtime.MutableState
import app.support.ed_2

/**
 * Collector that grabs a bitmap from the offscreen buffer on each emission,
 * stores it, fills the center state from the size state when it is unset,
 * and then passes the states on to [updateDragOffset].
 */
class BitmapFrameCollector(
    private val scope: CoroutineScope,
    private val glView: PlaybackComponent,
    private val bitmapState: MutableState<Any?>,
    private val centerState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val layerState: MutableState<Any?>
) : FlowCollector<Int> {

    override suspend fun emit(frameIndex: Int) {
        // Suspends until FrameGrabTask resumes cont; the grab runs wherever the repository handles
        // queued events.
        val bitmap = suspendCancellableCoroutine { cont ->
            p_2.a().log("VideoView: Grabbing bitmap from offscreen buffer")
            glView.repository.queueEvent(
                FrameGrabTask(glView.repository, cont, 3)
            )
        }

        // Stored before updateDragOffset so that call reads the new bitmap.
        bitmapState.value = bitmap

        // Filled only while unset; later size changes leave the center unchanged.
        if (centerState.value == null) {
            val center = ed_2.a((sizeState.value as f_2).a)
            centerState.value = c_2(center)
        }

        updateDragOffset(
            coroutineScope = scope,
            state = centerState,
            state2 = layerState,
            state3 = bitmapState,
            layoutRef = glView,
            flags = 0L
        )
    }
}
