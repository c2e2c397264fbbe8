@file:Suppress("UNCHECKED_CAST")

// What MediaJob kind 7 (the video processor's render loop) reads on render.ClipRenderer.

package app.media

import android.media.MediaCodec
import ads.rewarded.ProviderFactory
import app.background.tasks.EditorTaskLambda
import app.render.ShaderProgram
import app.timeline2.VideoClip
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import transcode.RenderLoopJob
import transcode.VideoProcessor

/** The clip the processor transcodes. */
internal val VideoProcessor.clip: VideoClip get() = videoInfo

/** The decoder's feeding job; drain stops it. */
internal var VideoProcessor.decodeJob: Job?
    get() = frameSource
    set(value) {
        frameSource = value
    }

/** The key frame callback the decoder's feeding hands each key frame time. */
internal val VideoProcessor.onFrame: ((Long) -> Unit)? get() = pipeline as ((Long) -> Unit)?

/** The clip's video decoder, drawing into the processor's surface (EditorTaskLambda variant 3). */
internal suspend fun VideoProcessor.openDecoder(clip: VideoClip): MediaCodecDecoder? =
    (EditorTaskLambda(this, clip, null, 3) as suspend (Any?) -> Any?).invoke(null) as MediaCodecDecoder?

/** The GL program the frames are drawn with (ProviderFactory kind 28), kept as the renderer. */
internal fun VideoProcessor.createSurface(): ShaderProgram =
    ShaderProgram(ProviderFactory(28)).also { renderer = it }

/** Draws the decoded frames onto the encoder's surface until the clip ends. */
internal suspend fun VideoProcessor.renderFrames(decoder: MediaCodecDecoder, program: ShaderProgram, codec: MediaCodec?) {
    coroutineScope { RenderLoopJob(this@renderFrames, decoder, program, codec).invoke(this) }
}

/** Starts feeding the decoder from timeUs (MediaCodecDecoder.seek). */
internal suspend fun MediaCodecDecoder.start(timeUs: Long, skipToStart: Boolean, onKeyFrame: ((Long) -> Unit)?): Job =
    seek(timeUs, skipToStart, onKeyFrame)
