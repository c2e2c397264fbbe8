package com.lanvavia.processing.encoder

/**
 * A render of a timeline into a video file. [onProgress] is told each written sample's time
 * (Long.MAX_VALUE once the last one is out) and [onKeyFrame] each key frame's; [release] frees the
 * codecs and the muxer whether or not [start] finished.
 */
interface Transcoder {
    val onProgress: (Long) -> Unit
    val onKeyFrame: ((Long) -> Unit)?

    suspend fun start(fromUs: Int, toUs: Int)

    fun release()
}
