package app.decoder.track

import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource
import codec.CodecInfo
import com.lanvavia.presentation.decoder.MediaCodecDecoder
import com.lanvavia.processing.DecoderProvider
import java.util.SortedSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens a source's first track of the requested kind and starts a decoder for it.
 */
object TrackDecoderFactory {

    /**
     * An extractor on the source with its first video or audio track selected, or null when the
     * source can't be read or has no such track.
     */
    fun build(mediaType: DecoderProvider.MediaType, source: MediaSource): CreatedExtractorResult? {
        val extractor = MediaExtractor()
        try {
            when (source) {
                is FileMediaSource -> extractor.setDataSource(source.file.absolutePath)
                is UriMediaSource -> extractor.setDataSource(AppContext.get(), source.uri, null)
            }
            val prefix = if (mediaType == DecoderProvider.MediaType.VIDEO) "video/" else "audio/"
            for (index in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(index)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true) {
                    extractor.selectTrack(index)
                    return CreatedExtractorResult(extractor, format, index)
                }
            }
        } catch (e: Exception) {
            // An unreadable source gives no extractor, like a source without the track.
        }
        extractor.release()
        return null
    }

    /**
     * A started decoder for the source's track of [mediaType]: each codec of [codecInfos] (or,
     * without them, every platform decoder of the track's type) is tried in order until one
     * configures and starts. [formatMapper] sees the track format before the codec does.
     */
    suspend fun createDecoder(
        label: String,
        source: MediaSource,
        mediaType: DecoderProvider.MediaType,
        formatMapper: ((MediaFormat) -> Any?)? = null,
        keyFrameTimes: SortedSet<Long>? = null,
        codecInfos: SortedSet<*>? = null,
        timeUs: Long = 0L,
    ): MediaCodecDecoder? = withContext(Dispatchers.IO) {
        val created = build(mediaType, source) ?: return@withContext null
        val format = created.format
        formatMapper?.invoke(format)
        val mime = format.getString(MediaFormat.KEY_MIME)
        val candidates = codecInfos?.map { it as CodecInfo }
            ?: MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
                .filter { !it.isEncoder && it.supportedTypes.any { type -> type.equals(mime, ignoreCase = true) } }
                .mapIndexed { index, info -> CodecInfo(info.name, index) }
        for (info in candidates) {
            val codec = try {
                MediaCodec.createByCodecName(info.name)
            } catch (e: Exception) {
                continue
            }
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                return@withContext MediaCodecDecoder(
                    label, codec, info, format, source, created.trackIndex, created.extractor,
                    mediaType, ArrayList(), keyFrameTimes, timeUs,
                )
            } catch (e: Exception) {
                codec.release()
            }
        }
        created.extractor.release()
        null
    }

    /**
     * createDecoder with Kotlin's default mask, for callers that hand their own continuation:
     * bit 8 drops [formatMapper], 16 [keyFrameTimes], 32 [codecInfos]; timeUs is always 0.
     * Returns the decoder or the suspension marker.
     */
    @JvmStatic
    fun createDefault(
        label: String,
        source: MediaSource,
        mediaType: DecoderProvider.MediaType,
        formatMapper: ((MediaFormat) -> Any?)?,
        keyFrameTimes: SortedSet<Long>?,
        codecInfos: SortedSet<*>?,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? {
        val mapper = if (mask and 8 != 0) null else formatMapper
        val keyFrames = if (mask and 16 != 0) null else keyFrameTimes
        val codecs = if (mask and 32 != 0) null else codecInfos
        val block: suspend () -> Any? = { createDecoder(label, source, mediaType, mapper, keyFrames, codecs) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
