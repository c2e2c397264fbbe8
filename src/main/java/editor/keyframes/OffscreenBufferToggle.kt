/*
 * Queues a FrameGrabTask on the video view and suspends until the task resumes the passed
 * continuation; the call never returns if the task never does. Variant 0 logs enabling the
 * offscreen buffer and passes 2.
 */
package editor.keyframes

import app.core.CrashLogger
import app.video.FrameGrabTask
import kotlinx.coroutines.suspendCancellableCoroutine

class OffscreenBufferToggle(
    private val owner: KeyframeController,
    private val variant: Int,
) {
    /**
     * Only 0 selects the enabling path; any other value, negatives included, logs disabling and
     * passes 1.
     */
    suspend fun run(): Unit = when (variant) {
        0 -> suspendCancellableCoroutine<Unit> { continuation ->
            CrashLogger.getInstance().log("VideoView: Enabling offscreen buffer")
            owner.binding.videoView.queueEvent(FrameGrabTask(owner.binding.videoView, continuation, 2))
        }
        else -> suspendCancellableCoroutine<Unit> { continuation ->
            CrashLogger.getInstance().log("VideoView: Disabling offscreen buffer")
            owner.binding.videoView.queueEvent(FrameGrabTask(owner.binding.videoView, continuation, 1))
        }
    }
}
