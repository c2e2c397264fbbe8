package app.media

import android.media.MediaExtractor
import android.media.MediaFormat
import app.support.AppContext
import app.timeline2.FileMediaSource
import app.timeline2.MediaSource
import app.timeline2.UriMediaSource

/**
 * What an imported video holds, under the names the importer (MediaJob kind 0) reads: the video
 * track's size; [durationUs], the longer of the video and audio tracks; [videoDurationUs], which
 * the importer hands on as the clip's frame duration: one video frame's length, from the track's
 * frame rate; [audioDurationUs], which it hands on as the clip's start in the file: 0, a new clip
 * starting at the file's start; and whether there is an audio track.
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
        var frameDurationUs = 0L
        var hasAudio = false
        for (i in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
            val trackDurationUs = if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L
            if (mime.startsWith("video/") && width == 0) {
                width = format.getInteger(MediaFormat.KEY_WIDTH)
                height = format.getInteger(MediaFormat.KEY_HEIGHT)
                videoDurationUs = trackDurationUs
                val frameRate = format.getNumber(MediaFormat.KEY_FRAME_RATE)?.toDouble() ?: 0.0
                frameDurationUs = if (frameRate > 0) (1_000_000 / frameRate).toLong() else 0L
            } else if (mime.startsWith("audio/") && !hasAudio) {
                hasAudio = true
                audioDurationUs = trackDurationUs
            }
        }
        return VideoInfo(width, height, maxOf(videoDurationUs, audioDurationUs), frameDurationUs, 0L, hasAudio)
    } finally {
        extractor.release()
    }
}
