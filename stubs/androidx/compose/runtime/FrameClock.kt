// Stand-in for the Compose runtime's withFrameNanos (MonotonicFrameClock). The stand-in has no
// Choreographer-driven frame clock: a frame comes every 16 ms and onFrame gets System.nanoTime().
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16L)
    return onFrame(System.nanoTime())
}

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }

/** The frame clock a Recomposer hands its runner block (R8 name x0.s0_2). */
interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
}
