package editor.state

import app.timeline2.VideoClip
import com.lanvavia.presentation.decoder.VideoFrameRenderer

/**
 * A video decoder the playback controller keeps, with the clip it decodes.
 */
class PresenterEntry(val presenter: VideoFrameRenderer, val clip: VideoClip) {
    // The name the editor's seek reads the decoder under.
    val decoder: VideoFrameRenderer
        get() = presenter
}
