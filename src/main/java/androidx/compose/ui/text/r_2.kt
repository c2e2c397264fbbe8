package androidx.compose.ui.text

import app.render2.RenderState
import kotlinx.coroutines.flow.Flow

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

    /** The overlays build no presenters of their own here: the current render state stays. */
    suspend fun j(positionUs: Long, overlays: List<*>?, state: RenderState?): RenderState? {
        if (paused) return null
        return state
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
