package app.media

import android.media.MediaExtractor
import android.media.MediaFormat
import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource

/**
 * What an imported video holds: the video track's size and duration, the audio track's duration
 * and whether there is one; [durationUs] is the longer of the two tracks.
 */
data class VideoInfo(
    val width: Int,
    val height: Int,
    val durationUs: Long,
    val videoDurationUs: Long,
    val audioDurationUs: Long,
    val hasAudio: Boolean,
)

/** An extractor opened on the source's file or uri. */
fun openExtractor(source: MediaSource): MediaExtractor {
    val extractor = MediaExtractor()
    when (source) {
        is FileMediaSource -> extractor.setDataSource(source.file.path)
        is UriMediaSource -> extractor.setDataSource(AppContext.get(), source.uri, null)
    }
    return extractor
}

/**
 * Reads the tracks of [source]. A missing video track gives a zero size, which the importer turns
 * into no clip.
 */
fun readVideoInfo(source: MediaSource): VideoInfo {
    val extractor = openExtractor(source)
    try {
        var width = 0
        var height = 0
        var videoDurationUs = 0L
        var audioDurationUs = 0L
        var hasAudio = false
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            val trackDurationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
            if (mime.startsWith("video/") && width == 0) {
                width = format.getInteger(MediaFormat.KEY_WIDTH)
                height = format.getInteger(MediaFormat.KEY_HEIGHT)
                videoDurationUs = trackDurationUs
            } else if (mime.startsWith("audio/") && !hasAudio) {
                hasAudio = true
                audioDurationUs = trackDurationUs
            }
        }
        return VideoInfo(width, height, maxOf(videoDurationUs, audioDurationUs), videoDurationUs, audioDurationUs, hasAudio)
    } finally {
        extractor.release()
    }
}
