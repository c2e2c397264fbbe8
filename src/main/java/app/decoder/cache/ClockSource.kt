package app.decoder.cache

/**
 * One playback read: [buffer] is filled with interleaved stereo samples from frame
 * [startPosition] on, scaled by [volume].
 */
class ClockSource(val buffer: FloatArray, val startPosition: Long, val volume: Float)
