package ai

import app.background.tasks.BlockLambda
import app.video.FrameGrabTask
import app.video.VideoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Kind 19, the block IndexedSuspendLambda body 19 runs (VideoView's surface request, on the main
 * dispatcher within 3 s): queues FrameGrabTask's surface step (its (scope, view, continuation)
 * form, which nothing else builds) on the GL thread and resumes with the new surface.
 */
class k_2(private val view: VideoView, completion: Continuation<*>?, private val kind: Int) : BlockLambda(completion) {
    override fun copy(completion: Continuation<*>): BlockLambda = k_2(view, completion, kind)

    override suspend fun run(receiver: Any?): Any? =
        suspendCancellableCoroutine { continuation ->
            view.queueEvent(FrameGrabTask(receiver as CoroutineScope, view, continuation))
        }
}
