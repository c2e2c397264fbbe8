package androidx.compose.ui.text

import app.render2.FrameRenderer
import app.render2.RenderState
import app.timeline2.Clip2
import app.timeline2.ImageClip
import app.timeline2.OverlayPresenterLayer
import app.timeline2.OverlayTrack
import app.timeline2.StickerClip
import app.timeline2.TextClip
import app.timeline2.VideoClip
import com.lanvavia.editor.dto.Resolution
import java.util.TreeMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import overlay.BaseOverlayView
import overlay.DecoderOverlay
import overlay.OverlayBitmapLoader
import overlay.OverlayController
import overlay.TextOverlay

/**
 * The player's overlay presenter source (an R8-merged project class under this name): given the
 * playhead, the overlay tracks and the current render state, j answers the render state to show,
 * or null to keep the current one. PlaybackController builds it with the preview-mode setting, its
 * refresh, the playhead, the playhead re-emit and its combined editor state.
 */
class r_2(
    private val previewMode: Flow<*>,
    private val refresh: suspend () -> Unit,
    private val position: () -> Long,
    private val emitPosition: suspend () -> Unit,
    private val changes: Flow<*>,
) {
    @Volatile
    var paused = false

    /** The preview the presenters hand their frames to (PlaybackController: the editor's VideoView). */
    @JvmField
    var renderer: FrameRenderer? = null

    /** Wires each new presenter (PlaybackController: PresenterConfigurer kind 0). */
    @JvmField
    var configure: ((Any?) -> Any?)? = null

    /** The presenters shown, by overlay id; the refreshes run one at a time. */
    private val shown = HashMap<String, BaseOverlayView>()
    private val lock = Mutex()
    private var lastPositionUs = Long.MIN_VALUE

    /**
     * The render state for the playhead: a layer of presenters for each overlay layer, one presenter
     * for each overlay the playhead is on (and the selected one), kept while its overlay stays shown
     * in the same kind (a clip of another kind under the id gets a new one) and given the overlay's
     * latest form (setOverlay keeps a pending drag while the overlay is unchanged); a presenter whose
     * overlay left is released. Null keeps the current state.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun j(positionUs: Long, overlays: List<*>?, state: RenderState?): RenderState? {
        if (paused || state == null) return null
        return lock.withLock {
            val selectedId = (state.selected as? BaseOverlayView)?.id
            val left = HashMap(shown)
            val layers = ArrayList<OverlayPresenterLayer>()
            for (layer in overlays.orEmpty()) {
                val presenters = TreeMap<Long, BaseOverlayView>()
                for ((key, item) in (layer as OverlayTrack).overlaysByPosition as Map<Long, Clip2>) {
                    if (positionUs !in item.timeRange() && item.id != selectedId) continue
                    val presenter = left[item.id]?.takeIf { it.overlay.javaClass == item.javaClass }?.let { left.remove(item.id) } ?: create(item)?.also {
                        configure?.invoke(it)
                        shown[item.id] = it
                    } ?: continue
                    presenter.setOverlay(item)
                    if (positionUs != lastPositionUs) presenter.onTimeUpdate(positionUs)
                    presenters[key] = presenter
                }
                layers.add(OverlayPresenterLayer(presenters))
            }
            lastPositionUs = positionUs
            for ((id, presenter) in left) {
                shown.remove(id, presenter)
                presenter.onRelease()
            }
            val selected = state.selected.let { if (it is BaseOverlayView) shown[it.id] else it }
            RenderState(layers, selected, state.drawSelectedOutOfBounds)
        }
    }

    /** A presenter for the overlay's kind, drawing into the preview at the preview resolution. */
    @Suppress("UNCHECKED_CAST")
    private fun create(overlay: Clip2): BaseOverlayView? {
        val resolution = previewMode as Flow<Resolution>
        return when (overlay) {
            is TextClip -> TextOverlay(overlay, renderer, resolution)
            is ImageClip -> OverlayBitmapLoader(overlay, renderer)
            is StickerClip -> OverlayController(overlay, renderer, resolution)
            is VideoClip -> DecoderOverlay(overlay, renderer, resolution)
            else -> null
        }
    }

    fun pause() {
        paused = true
    }

    // The sticker painter merged into this class (ClipPainter builds it with its context and the
    // zoom state): m paints a sticker clip on the timeline.
    private var context: android.content.Context? = null
    private var zoom: androidx.compose.runtime.State<*>? = null
    private val stickerBounds = android.graphics.Rect()

    constructor(context: android.content.Context, zoom: androidx.compose.runtime.State<*>) :
        this(kotlinx.coroutines.flow.emptyFlow<Any?>(), {}, { 0L }, {}, kotlinx.coroutines.flow.emptyFlow<Any?>()) {
        this.context = context
        this.zoom = zoom
    }

    /**
     * Paints a sticker clip: the first frame of its animation (compositions by the sticker file's
     * path), repeated across the clip at the clip's height in the sticker's aspect ratio.
     */
    fun m(canvas: android.graphics.Canvas, clip: app.timeline2.StickerClip, stickers: Map<*, *>, clipSize: Long) {
        val composition = stickers[clip.file.path] as? com.airbnb.lottie.LottieComposition ?: return
        val width = Float.fromBits((clipSize shr 32).toInt())
        val height = Float.fromBits(clipSize.toInt())
        val drawable = com.airbnb.lottie.LottieDrawable()
        drawable.setComposition(composition)
        val bounds = composition.bounds
        if (bounds.height() == 0) return
        val step = height * bounds.width() / bounds.height()
        if (step <= 0f) return
        var x = 0f
        while (x < width) {
            stickerBounds.set(x.toInt(), 0, (x + step).toInt(), height.toInt())
            drawable.bounds = stickerBounds
            drawable.draw(canvas)
            x += step
        }
    }
}
