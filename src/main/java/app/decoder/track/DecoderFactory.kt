package app.decoder.track

import android.media.MediaFormat
import app.timeline2.MediaSource
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.DecoderProvider
import java.util.SortedSet

/**
 * TrackDecoderFactory.createDecoder as the frame renderer calls it: the session it replaces is
 * released once the new one is made.
 */
object DecoderFactory {
    suspend fun create(
        label: String,
        source: MediaSource,
        mediaType: DecoderProvider.MediaType,
        formatMapper: ((MediaFormat) -> Any?)?,
        previous: MediaCodecDecoder?,
        keyFrameTimes: SortedSet<Long>?,
        timeUs: Long
    ): MediaCodecDecoder? {
        val decoder = TrackDecoderFactory.createDecoder(
            label, source, mediaType, formatMapper, keyFrameTimes, null, timeUs
        )
        previous?.release()
        return decoder
    }
}
