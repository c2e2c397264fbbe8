package app.decoder.cache

import android.media.MediaFormat

/**
 * The audio producer's format hook for the pooled decoder: the track's format is used as the
 * extractor gives it.
 */
object Exporter : (MediaFormat) -> Unit {
    override fun invoke(format: MediaFormat) {
    }
}
