package com.lanvavia.presentation.decoder

import app.timeline2.MediaSource
import command.DecoderCommand
import command.LaunchCommand
import command.RenderCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The decoder a clip's frames come from, as the frame collector (n0_2 kind 12) drives it: the
 * source it has open, its codec session, the position of the last frame (-1 before any) and the
 * output that frame went to.
 */
class FrameDecoder {
    @JvmField var source: MediaSource? = null
    @JvmField var session: MediaCodecDecoder? = null
    @JvmField var position: Long = -1L
    @JvmField var output: Any? = null
    @JvmField var renderCommand: DecoderCommand = RenderCommand()

    /** The command to run next; SuspendTask kind 1 pairs it with the clip's source. */
    @JvmField val decoderState = kotlinx.coroutines.flow.MutableStateFlow<DecoderCommand>(RenderCommand())

    /** The selected clip (SuspendTask kind 1): a change sends the pair again. */
    @JvmField val selection = kotlinx.coroutines.flow.MutableStateFlow<Any?>(null)

    /** Keeps the command as the one to render; the frame goes to [output]. */
    fun render(command: DecoderCommand) {
        renderCommand = command
    }

    companion object {
        /** Opens [source] unless it is already the open one; a new source starts at no position. */
        @JvmStatic
        fun openSource(decoder: FrameDecoder, source: MediaSource) {
            if (decoder.source != source) {
                decoder.source = source
                decoder.position = -1L
            }
        }

        /** Runs the command's job in [scope]. */
        @JvmStatic
        fun runCommand(decoder: FrameDecoder, scope: CoroutineScope, command: LaunchCommand) {
            scope.launch { command.block() }
        }
    }
}
