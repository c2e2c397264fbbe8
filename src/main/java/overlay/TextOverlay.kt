package overlay

import android.graphics.Bitmap
import android.graphics.Canvas
import app.render2.BitmapFrame
import app.render2.FrameRenderer
import app.support.AppContext
import app.task.RenderToken
import app.timeline2.Clip2
import app.timeline2.TextClip
import app.timeline2.TextStyle
import com.lanvavia.app.R
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.dto.VisualClip.Text.Style.Basic.Format
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Overlay view for a [TextClip]. The styled text is rendered into a cached bitmap
 * that is sent to the [FrameRenderer].
 */
class TextOverlay(
    initialOverlay: TextClip,
    private val output: FrameRenderer?,
    private val dispatcher: Flow<Resolution>
) : BaseOverlayView(initialOverlay) {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val measurer = StyledTextRenderer()

    private var text: String? = null
    private var style: TextStyle? = null

    private var bitmap: Bitmap? = null
    private var renderTimeNanos: Long = 0L
    private var version: Int = 1
    private var resolution: Resolution? = null

    private var renderJob: Job? = null

    /**
     * Renders the text into a bitmap sized to the byte budget of [resolution] and caches it,
     * so an unchanged overlay can send the cached bitmap again.
     */
    private suspend fun renderTextBitmap() {
        val renderSize = resolution ?: return
        val output = this.output ?: return

        // Nothing is rendered until the resolution has been resolved and an output exists; the
        // bitmap then stays null, so the next updateState renders again.
        val currentTextClip = overlay as TextClip
        val currentStyle = currentTextClip.style

        // 1. Load typeface
        measurer.loadTypeface(
            font = currentStyle.font,
            fontFamily = currentStyle.resolveBasicIn().family,
            italic = currentStyle.resolveBasicIn().formats.contains(Format.ITALIC)
        )

        // 2. Measure the intrinsic size at 100px font size (at scale 1.0)
        val rawText = (overlay as TextClip).text.ifEmpty {
            // An empty text is measured and drawn as the hint string, so the bitmap is never sized
            // from empty text.
            AppContext.get().getString(R.string.hint_write_text)
        }

        val measuredSize = measurer.measureBounds(
            text = rawText,
            style = (overlay as TextClip).style,
            fontSize = 100f,
            centerX = 0f,
            centerY = 0f
        )

        // Pad by 40px on each side horizontally and 20px on each side vertically.
        val requestedWidth = measuredSize.width() + 40f * 2
        // Each dimension gains 80px of padding in total, e.g. a 420x160 measurement becomes
        // 500x200.
        val requestedHeight = measuredSize.height() + 20f * 2

        // 3. Compute the scale factor so the bitmap fits the byte budget of the resolution
        val pixelSizeInBytes = when (Bitmap.Config.ARGB_8888) {
            Bitmap.Config.RGBA_F16 -> 8L
            Bitmap.Config.ARGB_8888 -> 4L
            Bitmap.Config.RGB_565 -> 2L
            Bitmap.Config.ALPHA_8 -> 1L
            else -> 4L
        }

        // Width in bytes rounded up to a multiple of 4; with 4 bytes per pixel this is exactly 4 ×
        // width, e.g. 500px gives 2000 bytes.
        val alignedWidth = ((pixelSizeInBytes * requestedWidth.roundToInt().coerceAtLeast(2) + 3) / 4L) * 4L
        val webGlSafeCapBytes = when (renderSize) {
            Resolution.R_480P -> 1_048_576L
            Resolution.R_720P -> 2_097_152L
            Resolution.R_1080P -> 4_194_304L
            Resolution.R_1440P -> 8_388_608L
            Resolution.R_4K -> 16_777_216L
        }

        // The scale is sqrt(cap / bytes), so the scaled bitmap fills about the cap and may be
        // larger than 1. Example: 2000 bytes × 200 rows = 400,000 against R_1K's 2,097,152 gives
        // about 2.29, so 1145x458 pixels.
        var finalScale = if (alignedWidth * requestedHeight.roundToInt().coerceAtLeast(2) > 0L) {
            kotlin.math.sqrt(webGlSafeCapBytes.toDouble() / (alignedWidth * requestedHeight.roundToInt().coerceAtLeast(2).toDouble())).toFloat()
        } else {
            1.0f
        }

        // At least 2px per side, because a bitmap cannot have a zero dimension.
        val scaledWidthPx = (requestedWidth * finalScale).roundToInt().coerceAtLeast(2)
        val scaledHeightPx = (requestedHeight * finalScale).roundToInt().coerceAtLeast(2)

        // 4. Allocate Bitmap
        val bmp = Bitmap.createBitmap(scaledWidthPx, scaledHeightPx, Bitmap.Config.ARGB_8888)
        // Assigned before drawing; updateState waits for this render before it sends the bitmap
        // again.
        bitmap = bmp

        val canvas = Canvas(bmp)

        // 5. Draw the styled text scaled, centered in the padded canvas
        canvas.translate(canvas.width * 0.5f, canvas.height * 0.5f)
        // Scaling after the translation keeps the offset in bitmap pixels and scales the 100px
        // drawing about the centre.
        canvas.scale(finalScale, finalScale)
        measurer.drawStyled(
            canvas = canvas,
            text = rawText,
            style = (overlay as TextClip).style,
            fontSize = 100f
        )

        // 6. Send the rendered bitmap downstream
        renderTimeNanos = System.nanoTime()
        version += 1

        val token = RenderToken(version, 14)

        output.renderFrame(
            BitmapFrame(
                this.overlay,
                bmp,
                renderTimeNanos,
                token
            )
        )
    }

    override suspend fun onSetOverlay(overlay: Clip2) {
        updateState(overlay as TextClip)
    }

    override suspend fun onRelease() {
        // Waits for any render in progress, then cancels the scope, so later launches on it do not
        // run.
        renderJob?.join()
        scope.cancel()
    }

    private suspend fun updateState(newOverlay: TextClip) {
        renderJob?.join()
        val newText = newOverlay.text
        val newStyle = newOverlay.style
        val frame = bitmap

        // Render again when text or style changed, or when there is no bitmap yet.
        if (text != newText || style != newStyle || frame == null) {
            text = newText
            style = newStyle

            // Resolve the output resolution once
            if (resolution == null) {
                // Suspends until the flow emits; later emissions are not read.
                resolution = dispatcher.first()
            }

            // Fire on scope
            renderJob = scope.launch(Dispatchers.IO) {
                renderTextBitmap()
            }
        } else {
            // Unchanged text and style: send the cached bitmap again
            val token = RenderToken(version, 14)
            output?.renderFrame(
                BitmapFrame(overlay, frame, renderTimeNanos, token)
            )
        }
    }
}
