package codec

import android.media.MediaCodecList
import android.media.MediaFormat
import app.media.openExtractor
import app.timeline2.MediaSource
import com.lanvavia.processing.DecoderProvider

/**
 * Whether the device has a decoder for the source's first track of the given kind.
 */
object DecoderSupport {

    /** False when the source has no such track, can't be read, or no decoder takes its format. */
    @JvmStatic
    fun isSupported(mediaType: DecoderProvider.MediaType, source: MediaSource): Boolean {
        val prefix = if (mediaType == DecoderProvider.MediaType.VIDEO) "video/" else "audio/"
        val extractor = try {
            openExtractor(source)
        } catch (e: Exception) {
            return false
        }
        try {
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true) {
                    return MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(format) != null
                }
            }
            return false
        } finally {
            extractor.release()
        }
    }
}
