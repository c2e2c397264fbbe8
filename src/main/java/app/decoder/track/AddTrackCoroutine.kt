package app.decoder.track

import android.media.MediaFormat
import com.lanvavia.processing.encoder.EncoderException
import kotlinx.coroutines.sync.withLock

class AddTrackCoroutine(
    private val muxer: MuxerWrapper,
    private val mediaFormat: MediaFormat,
) {
    suspend fun run(): Int {
        // Add the track to the muxer. Once every expected track has been added,
        // start the muxer.
        val trackIndex = muxer.sink.withLock {
            val trackIndex = muxer.muxer.addTrack(mediaFormat)
            // A missing MIME type becomes "", which sets neither flag, so such a track never
            // counts toward starting the muxer.
            with(mediaFormat.getString(MediaFormat.KEY_MIME) ?: "") {
                when {
                    contains("video") -> muxer.videoTrackAdded = true
                    contains("audio") -> muxer.audioTrackAdded = true
                }
            }
            val videoTrackAdded = muxer.videoTrackAdded
            // With audio disabled, readiness means no audio track was added; adding one anyway
            // throws instead of starting.
            val audioTrackReady =
                if (muxer.hasAudio) muxer.audioTrackAdded else (!muxer.audioTrackAdded || throw EncoderException.MuxerUnknown(
                    "Audio disabled but audio track already added"
                ))
            // The started check keeps start() and complete() to one call each.
            if (!muxer.started && videoTrackAdded && audioTrackReady) {
                muxer.muxer.start()
                muxer.started = true
                muxer.timer.complete(Unit)
            }
            trackIndex
        }
        // Wait outside the lock until the remaining tracks have started the muxer.
        if (!muxer.started) {
            muxer.timer.await()
        }
        return trackIndex
    }
}
