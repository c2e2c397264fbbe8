package callbacks

import android.media.MediaFormat
import transcode.VideoProcessor

/**
 * Callbacks on a video processor by kind. Kind 12 (EditorTaskLambda variant 3) is the decoder's
 * format mapper: the decoder renders onto the processor's decoder surface, so the format is handed
 * on unchanged.
 */
internal class ProcessorCallback(private val processor: VideoProcessor, private val kind: Int) : (MediaFormat) -> Any? {
    override fun invoke(format: MediaFormat): Any? = when (kind) {
        12 -> format
        else -> throw IllegalArgumentException("kind $kind")
    }
}
