@file:Suppress("UNCHECKED_CAST")

package decoding

import android.media.MediaCodecList
import android.media.MediaFormat
import app.media.openExtractor
import app.timeline2.MediaSource
import java.util.SortedSet
import java.util.TreeSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The decoders that support a source's video track (EditorTaskLambda variant 3): the names of the
 * platform decoders for the track's MIME type, sorted. The form with a continuation answers the
 * set or the suspension marker.
 */
object CodecSupport {
    @JvmStatic
    fun supportedDecoders(source: MediaSource, continuation: Continuation<*>): Any? =
        (suspend { supportedDecoders(source) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    fun supportedDecoders(source: MediaSource): SortedSet<String> {
        val extractor = openExtractor(source)
        val mime = try {
            (0 until extractor.trackCount)
                .mapNotNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME) }
                .firstOrNull { it.startsWith("video/") }
        } finally {
            extractor.release()
        } ?: return TreeSet()
        return MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            .filter { !it.isEncoder && it.supportedTypes.any { type -> type.equals(mime, ignoreCase = true) } }
            .mapTo(TreeSet()) { it.name }
    }
}
