package editor.state

import app.timeline2.TimelineState
import kotlinx.coroutines.CompletableDeferred

/** Replaces the player's timeline and prepares its presenters. */
class SetTimeline(val timeline: TimelineState) : EditAction()

/** Asks for the current position: the frame time of the current clip's presenter. */
class RequestPosition(val result: CompletableDeferred<Long>) : EditAction()

/** Pauses and flushes the audio track. */
object StopAudio : EditAction()

/**
 * Moves the playhead while scrubbing; settle waits for the presenter and reads its frame time,
 * emitCurrent re-emits the stored position.
 */
class Scrub(
        val position: Long,
        val timestamp: Long,
        val settle: Boolean,
        val emitCurrent: Boolean,
        val forceRender: Boolean
) : EditAction()

/** Sent on the playback state's events when the position moves: stamp, new state, forceRender. */
class PositionEvent(val timestamp: Long, val state: PlaybackState, val forceRender: Boolean)

/** Starts or pauses playback (PlaybackComponent.togglePlayback). */
object TogglePlayback : EditAction()
