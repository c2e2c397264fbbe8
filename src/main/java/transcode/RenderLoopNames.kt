package transcode

import app.timeline2.VideoClip
import app.video.FrameState
import app.video.SurfaceOwner
import com.lanvavia.presentation.decoder.MediaCodecDecoder

// What RenderLoopJob (the video processor's render loop, MediaJob kind 7) reads under its names.

/** The clip's trim in source time (µs). */
internal val VideoClip.trimStartUs: Long get() = startInClipUs
internal val VideoClip.trimEndUs: Long get() = endInClipUs

/** A source time as a time of the transcoded output, which starts at 0 (µs). */
internal fun VideoClip.toOutputTimeUs(sourceUs: Long): Long = toTimelineUs(sourceUs) - positionUs

/** The frame size the queued frame carries: the video's. */
internal val VideoClip.scaleX: Int get() = width
internal val VideoClip.scaleY: Int get() = height

/** The latched frame's timeline time and the texture it was latched into. */
internal val FrameState.timeUs: Long get() = positionInTimelineUs
internal val FrameState.texture: SurfaceOwner get() = surfaceOwner

/** The next output buffer's index (negative when none is ready). */
internal fun MediaCodecDecoder.dequeueOutputIndex(info: android.media.MediaCodec.BufferInfo): Int = dequeueOutputBuffer(info)

/** Renders the output buffer to the decoder's surface at the given time (ns). */
internal fun MediaCodecDecoder.releaseOutputAt(index: Int, renderTimestampNs: Long) = renderOutput(index, renderTimestampNs)
