/*
 * Drives a video frame renderer from a video clip: setting an overlay builds or reuses the
 * renderer, time updates emit play-to commands into its frame flow, seeks reset its clock with the
 * current nanotime, and release frees it. The renderer is kept while the clip's source is
 * unchanged.
 */
package overlay

import app.decoder.playback.PlayTo
import app.project.exists
import app.render2.FrameRenderer
import app.timeline2.Clip2
import app.timeline2.MediaSource
import app.timeline2.VideoClip
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.presentation.decoder.VideoFrameRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Wrapper bridging [VideoClip] to [VideoFrameRenderer].
 */
class DecoderOverlay(
    initialOverlay: VideoClip,
    private val output: FrameRenderer?,
    private val dispatcher: Flow<Resolution>
) : BaseOverlayView(initialOverlay) {

    /**
     * Null before the first overlay, without an output, or when the source was missing; every hook
     * then does nothing.
     */
    private var decoder: VideoFrameRenderer? = null
    private var currentSource: MediaSource? = null

    override suspend fun onSetOverlay(overlay: Clip2) {
        updateSource(overlay as VideoClip)
    }

    override suspend fun onTimeUpdate(timeUs: Long) {
        decoder?.frameFlow?.emit(PlayTo(timeUs))
    }

    override suspend fun onSeek(timeUs: Long) {
        decoder?.updateClock(System.nanoTime(), timeUs, true)
    }

    override suspend fun onRelease() {
        decoder?.release()
    }

    private suspend fun updateSource(overlay: VideoClip) {
        val output = this.output ?: return

        val sameSource = currentSource == overlay.source
        val dec = decoder

        if (!sameSource || dec == null) {
            val src = overlay.source
            // Recorded even when the source is missing, so a later call with that source still
            // rebuilds because the decoder stays null.
            currentSource = src
            dec?.release()
            // Cleared before the IO check suspends, so hooks called meanwhile skip the released
            // decoder.
            decoder = null

            // A decoder is only created when the source is available
            val exists = withContext(Dispatchers.IO) {
                src.exists()
            }
            if (exists) {
                val newDecoder = VideoFrameRenderer(output, dispatcher)
                newDecoder.setTrack(overlay, null)
                decoder = newDecoder
            }
        } else {
            // The same source with a live decoder only re-renders the updated clip.
            dec.renderToSurface(overlay)
            requestRedraw()
        }

        requestRedraw()
    }
}
