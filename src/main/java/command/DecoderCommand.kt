package command

import kotlinx.coroutines.CompletableDeferred

/**
 * A request to the frame decoder (FrameDecoder): render its current frame, answer its position,
 * or run a launched job.
 */
sealed class DecoderCommand

/** Renders the decoder's current frame. */
class RenderCommand : DecoderCommand()

/** Answers the decoder's position (microseconds) through [result]. */
class PositionRequest(@JvmField val result: CompletableDeferred<Long>) : DecoderCommand()

/** A job the decoder runs in its scope. */
class LaunchCommand(@JvmField val block: suspend () -> Unit) : DecoderCommand()
