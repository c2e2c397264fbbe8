/*
 * Drives timed playback by waiting up to one second for warmup, preparing from the current
 * position on the controller's dispatcher, then anchoring a monotonic clock. Each tick turns
 * elapsed clock time into a play time and emits it to the frame flow. The same tick sends PlayTo
 * to listeners and renders track overlays whose clip range holds that time, then reports the
 * position. Ticking repeats every 8 ms while the state's position matches the computed time and is
 * below the project duration. Otherwise the loop cancels the loop job, clears isPlaying under the
 * state lock, and pauses and flushes audio.
 */
package editor.state

import androidx.compose.material3.l6_2
import app.decoder.playback.PlayTo
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class PlaybackLoop(
    private val controller: PlaybackController
) {
    suspend fun run(scope: CoroutineScope) {
        // Give the player up to a second to get ready before starting the loop
        withTimeoutOrNull(1000L, PlaybackWarmup(controller, null) as suspend CoroutineScope.() -> Unit)

        // Read once before preparing; every tick offsets the clock by it, so play time starts
        // exactly here.
        val startPositionUs = controller.playbackState.flow.value.positionUs
        withContext(
            controller.dispatcher,
            PlaybackPrepare(controller, startPositionUs, null) as suspend CoroutineScope.() -> Unit
        )

        // Anchor the playback clock
        val startClockUs = System.nanoTime().toDuration(DurationUnit.NANOSECONDS)
            .toLong(DurationUnit.MICROSECONDS)
        val firstTick = Ref.BooleanRef()
        firstTick.element = true

        while (scope.isActive) {
            // Play time is now minus the anchor plus the start position; e.g. a start of 2,000,000
            // µs with 50,000 µs elapsed gives 2,050,000.
            val playTimeUs = System.nanoTime().toDuration(DurationUnit.NANOSECONDS)
                .toLong(DurationUnit.MICROSECONDS) + startPositionUs - startClockUs
            // Wall time since the anchor, so 150,000 µs becomes 150 ms.
            val elapsedMs = TimeUnit.MICROSECONDS.toMillis(playTimeUs - startPositionUs)

            // The flag object itself is handed to the block, so whatever it does to the flag is
            // seen by the next tick's check.
            if (firstTick.element && elapsedMs > 100L) {
                withContext(
                    controller.dispatcher,
                    l6_2(firstTick, controller, null, 17) as suspend CoroutineScope.() -> Unit
                )
            }

            // Advance the frame clock
            controller.frames.emit(playTimeUs)

            // Drive listeners whose range contains the current time
            val listeners = controller.listeners
            val size = listeners.size
            var idx = 0

            while (idx < size) {
                val listener = listeners[idx]
                val range = listener.clip.timeRange()

                // Both ends are inclusive, so a 1,000..5,000 range matches at 1,000 and at 5,000.
                if (playTimeUs <= range.last && range.first <= playTimeUs) {
                    listener.renderer.commands.emit(PlayTo(playTimeUs))
                }

                idx++
            }

            // Render every track overlay whose range contains the current time
            val tracks = controller.timelineState.flow.value.tracks
            val trackCount = tracks.size
            var trackIdx = 0

            while (trackIdx < trackCount) {
                val track = tracks[trackIdx]
                // Starts from the greatest key at or below 0, or else the smallest above it, then
                // walks upward with higherKey until none is left.
                var key = track.floorKey(0L) ?: track.ceilingKey(0L)

                while (key != null && key <= Long.MAX_VALUE) {
                    val overlay = track.timeline[key] ?: continue
                    val clip = overlay.clip
                    // Overlays without a clip are never rendered.
                    if (clip != null) {
                        val range = clip.timeRange()
                        if (playTimeUs <= range.last && range.first <= playTimeUs) {
                            overlay.renderAt(playTimeUs)
                        }
                    }
                    key = track.timeline.higherKey(key)
                }

                trackIdx++
            }

            controller.onPositionChanged(playTimeUs)

            // Keep ticking while the position follows the clock and the end is not reached
            val positionUs = controller.playbackState.flow.value.positionUs
            // Equality holds only if the state still carries the time just reported, and a
            // position at or past the duration ends playback.
            if (positionUs < controller.projectState.flow.value.durationUs && positionUs == playTimeUs) {
                delay(8L)
                continue
            }

            // Playback ended or was moved elsewhere: stop
            controller.loopJob?.cancel()
            val state = controller.playbackState
            // Copying and setting under the lock keeps another writer holding it from landing
            // between the read and the write.
            synchronized(state.lock) {
                state.setValue(state.flow.value.copy(isPlaying = false))
            }
            val audioTrack = controller.audioTrack.value
            if (audioTrack != null) {
                // Any exception from pause or flush is discarded, so the loop still returns.
                runCatching {
                    audioTrack.pause()
                    audioTrack.flush()
                }
            }
            return
        }
    }
}
