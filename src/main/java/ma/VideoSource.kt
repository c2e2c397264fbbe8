package ma

import com.lanvavia.editor.dto.Resolution
import java.nio.ByteBuffer

/**
 * Where a decode loop hands its frames (FrameExtractTask): the clip's frames at their own times
 * ([frameRate] a second only for a source whose frame times can't be read; the caller's 25 is no
 * clip's rate), each at [resolution]'s size for the clip's aspect (the source's own size when
 * null), to [onFrame].
 */
class VideoSource(
    @JvmField val frameRate: Int,
    @JvmField val resolution: Resolution?,
    @JvmField val onFrame: suspend (Frame) -> Unit,
) {
    /** One decoded frame: ARGB_8888 pixels in [buffer], row by row. */
    class Frame(
        @JvmField val timestampUs: Long,
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val buffer: ByteBuffer,
    )
}
