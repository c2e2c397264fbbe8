/*
 * Resets the ScrollState's iteration, speed, progress, pause and error fields, then starts
 * playerLoop unless there is nothing to play. A null composition leaves the state stopped, and an
 * infinite speed jumps to the end progress and stops. With OnIterationFinish the loop runs under
 * NonCancellable, so cancelling the caller does not cancel the loop itself. finish(false) runs
 * once the loop returns or throws.
 */
package lottie.playback

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCancellationBehavior
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

suspend fun ScrollState.playAnimation(
    iterations: Int,
    speed: Float,
    composition: LottieComposition?,
    progress: Float,
    cancellationBehavior: LottieCancellationBehavior
) {
    setRemainingIterations(iterations)
    this.iterations.value = iterations
    isStopping.value = false
    this.speed.value = speed
    error.value = null
    this.composition.value = composition
    setProgress(progress)
    isPaused.value = false
    lastFrameNanos.value = Long.MIN_VALUE

    if (composition == null) {
        isPlaying.value = false
        return
    } else if (speed.isInfinite()) {
        setProgress(endProgress())
        isPlaying.value = false
        setRemainingIterations(Int.MAX_VALUE)
        return
    } else {
        isPlaying.value = true
    }

    try {
        val context = when (cancellationBehavior) {
            LottieCancellationBehavior.Immediately -> EmptyCoroutineContext
            LottieCancellationBehavior.OnIterationFinish -> NonCancellable
        }
        // Read here, outside NonCancellable, so it is the caller's job.
        val parentJob = coroutineContext.job

        withContext(
            context = context,
            block = {
                playerLoop(cancellationBehavior, parentJob, iterations, scrollState = this@playAnimation)
            }
        )

        // Throws if the caller was cancelled while NonCancellable shielded the loop.
        coroutineContext.ensureActive()
    } finally {
        this.finish(false)
    }
}
