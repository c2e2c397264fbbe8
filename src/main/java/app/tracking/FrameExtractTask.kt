/*
 * Decodes the clip's frames into bitmaps and sends them on a channel for tracking. The VideoSource
 * callback drops frames at or before clipRangeInUs, takes a same-size bitmap out of
 * owner.bitmapPool or creates one, copies the frame's pixels into it and sends it on frameFlow as
 * a PreparedFrame. invoke runs DecodeLoop over timestampToBitmap.source with that callback inside
 * a coroutine scope. It closes frameFlow however decoding ends, so the consumer's loop over the
 * channel finishes.
 */
package app.tracking

import android.graphics.Bitmap

import cl.d0_2

import com.arkivanov.essenty.lifecycle.Lifecycle.State

import com.lanvavia.editor.dto.Resolution

import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException

import ma.VideoSource

import app.timeline2.VideoClip

import app.core.CrashLogger

import app.support.SourceNameProvider

import app.video2.DecodeLoop

internal class FrameExtractTask(
    private val startTimeInUs: Resolution?,
    private val timestampToBitmap: VideoClip,
    private val clipRangeInUs: Long,
    private val frameFlow: Channel<PreparedFrame>,
    private val owner: EditorActions,
    private val endTimeInUs: Long,
) {
    suspend operator fun invoke() {
        val timestampUs =
            VideoSource(25, startTimeInUs) { frame ->
                if (frame.timestampUs <= clipRangeInUs) return@VideoSource
                if (owner.componentContext.lifecycle.state == State.DESTROYED) owner.stopTracking()
                if (frame.timestampUs > endTimeInUs) owner.stopTracking()
                val pool = owner.bitmapPool
                val width = frame.width
                val height = frame.height
                // Reuse a pooled bitmap of the same size, else allocate a new one.
                val bitmap =
                    synchronized(pool) {
                        var reused: Bitmap? = null
                        val iterator = pool.bitmaps.iterator()
                        while (iterator.hasNext()) {
                            val candidate = iterator.next()
                            if (candidate.width == width && candidate.height == height) {
                                iterator.remove()
                                reused = candidate
                                break
                            }
                        }
                        reused ?: run {
                            // Each new allocation raises createdCount and is logged with the frame
                            // size.
                            pool.createdCount++
                            CrashLogger.crashlytics().log(
                                SourceNameProvider.nameOf(pool) + ": " +
                                    "Created bitmaps after clear: " + width + "x" + height + " " + pool.createdCount,
                            )
                            // copyPixelsFromBuffer below reads width*height*4 bytes from the frame
                            // buffer for this config, for example 8,294,400 bytes for 1920x1080.
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        }
                    }
                // copyPixelsFromBuffer reads from the buffer's current position, so rewinding
                // makes it read the whole frame from the start.
                frame.buffer.rewind()
                bitmap.copyPixelsFromBuffer(frame.buffer)
                try {
                    // send may suspend until the consumer takes the frame, which keeps decoding in
                    // step with tracking.
                    frameFlow.send(PreparedFrame(frame.timestampUs, bitmap))
                } catch (e: ClosedSendChannelException) {
                    // The closed channel never received the bitmap, so it goes back to the pool.
                    // The CancellationException then ends decoding without being logged below.
                    owner.bitmapPool.release(bitmap)
                    throw CancellationException()
                }
            }
        try {
            kotlinx.coroutines.coroutineScope(
                DecodeLoop(timestampToBitmap.source, timestampUs, clipRangeInUs, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
            )
        } catch (e: Exception) {
            // Cancellation, including the one thrown from the callback, is not reported. Any other
            // exception is logged and swallowed.
            if (e !is CancellationException) {
                CrashLogger.crashlytics().log("TrackingComponent: Error while extracting frames")
                CrashLogger.crashlytics().recordException(e)
            }
        } finally {
            // Closing in finally ends the consumer's loop over frameFlow whether decoding
            // finished, failed or was cancelled.
            frameFlow.close()
        }
    }
}
