/*
 * Draws multi-line text with the settings of a TextStyle onto a Canvas: an optional background box
 * or per-line boxes, a blurred shadow, an outline stroke, the fill, an underline and a
 * strikethrough. It also measures the box that text occupies. measureBounds sizes fillPaint,
 * counts lines and centers a box on the given point in bounds. drawStyled then lays out every line
 * from that box, so measureBounds must run first with the same text, style and fontSize.
 * loadTypeface installs one Typeface on both text paints and skips the work when asked for the
 * same font again, and paints, paths and rectangles are fields reused on every call.
 */
package overlay

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextPaint

import androidx.core.graphics.withTranslation

import app.support.AppContext
import app.timeline2.TextStyle

import fonts.TypefaceRequestCallback

import handlers.FontLoaderHandler

import com.lanvavia.editor.dto.VisualClip.Text.Style.Basic.Format
import com.lanvavia.editor.text.LanvaviaFont

import java.util.Collections

/**
 * Holds the paints, paths and last measured box shared by measureBounds, drawStyled and
 * loadTypeface; state set by one call is read by the next.
 */
class StyledTextRenderer {
    /**
     * Main text paint; its size, color, letter spacing and typeface also drive every width and
     * line-spacing measurement, and the stroke paint copies its size-derived values from it.
     */
    val fillPaint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Outline paint; round caps and joins keep thick strokes from spiking at glyph corners. Its
     * size, width and color are set only when a stroke is drawn.
     */
    val strokePaint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Receives the shadow color and, per line, a blur mask filter or none.
     */
    val shadowPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Background fill; its corner rounding comes from a CornerPathEffect attached in drawStyled.
     */
    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Rebuilt on each background draw as either one rectangle or the union of per-line rectangles.
     */
    val backgroundPath = Path()
    /**
     * Glyph outlines of one line placed at origin (0,0), used as the source of the shadow shape.
     */
    val textPath = Path()
    val shadowPath = Path()
    /**
     * Centered box written by measureBounds and read by drawStyled for alignment and the first
     * line's top. measureBounds returns this same instance, so a caller holding the result sees
     * later updates.
     */
    val bounds = RectF()
    /**
     * Scratch rectangle holding the unpositioned size before it is centered into bounds.
     */
    val boundsTemp = RectF()
    /**
     * Radius of the CornerPathEffect currently on backgroundPaint; because it starts at 0, a
     * radius of 0 never attaches an effect.
     */
    var lastRadius: Float = 0f

    /**
     * Line count from the last measureBounds call, one more than the number of newline characters.
     */
    var lineCount = 1

    fun drawStyled(
        canvas: Canvas,
        text: String,
        style: TextStyle,
        fontSize: Float
    ) {
        // --- Layout ---

        val lineHeight = fontSize * style.layout.lineSpacing
        val align = style.layout.alignment

        // --- Background ---

        val backgroundColor = style.background.color
        if (backgroundColor != null) {

            // Read additional parameters

            val backgroundCornerRadius = style.background.cornerRadius
            val backgroundHeight = style.background.height
            val backgroundWidth = style.background.width

            // Update paint

            backgroundPaint.color = backgroundColor

            // Get corner radius (updating it only if needed)

            val radius = backgroundCornerRadius * fontSize
            // A new CornerPathEffect is allocated only when the scaled radius changes, instead of
            // on every draw; for example, cornerRadius 0.25 at fontSize 40 gives 10.
            if (lastRadius != radius) {
                backgroundPaint.pathEffect = CornerPathEffect(radius)
                lastRadius = radius
            }

            // Draw background according to its shape

            when (style.background.shape.ordinal) {
                // Ordinal 0 draws one rectangle around bounds, grown on each side by the width and
                // height factors times fontSize, e.g. 0.2 × 40 = 8 pixels.
                0 -> {
                    // Single box around the whole text

                    val paddingX = backgroundWidth * fontSize
                    val paddingY = backgroundHeight * fontSize

                    backgroundPath.reset()
                    backgroundPath.addRect(bounds.left - paddingX, bounds.top - paddingY, bounds.right + paddingX, bounds.bottom + paddingY, Path.Direction.CW)

                    canvas.drawPath(backgroundPath, backgroundPaint)
                }
                // Ordinal 1 fills the union of per-line rectangles, so the boxes of lines with
                // different widths merge into one shape and the rounded corners follow the
                // combined outline.
                1 -> {
                    // One box per line, merged together

                    val paddingX = backgroundWidth * fontSize
                    val paddingY = backgroundHeight * fontSize

                    var start = 0
                    var end = text.indexOf('\n', start)
                    // Starts at bounds.top rather than at the baseline, because each of these
                    // boxes spans from a line's top down through fontSpacing.
                    var currentY = bounds.top
                    var index = 0

                    backgroundPath.reset()
                    val linePath = Path()

                    while (end != -1) {
                        // Measures with fillPaint as measureBounds left it, since textSize and
                        // letterSpacing are reassigned only further down in this method.
                        val lineWidth = fillPaint.measureText(text, start, end)

                        // X Point according to alignment

                        val x = when (align.ordinal) {
                            0 -> bounds.left
                            1 -> bounds.centerX() - lineWidth / 2
                            2 -> bounds.right - lineWidth
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // Y Point according to line index

                        val y = currentY + (lineHeight + fillPaint.fontSpacing) * index

                        linePath.reset()
                        linePath.addRect(x - paddingX, y - paddingY, x + lineWidth + paddingX, y + fillPaint.fontSpacing + paddingY, Path.Direction.CW)

                        // The union keeps one closed outline, so the corner effect rounds only the
                        // outer corners of the merged shape and overlaps are painted once.
                        backgroundPath.op(linePath, Path.Op.UNION)

                        // Go to next line

                        start = end + 1
                        end = text.indexOf('\n', start)
                        index++
                    }

                    // Last line

                    val lineWidth = fillPaint.measureText(text, start, text.length)

                    val x = when (align.ordinal) {
                        0 -> bounds.left
                        1 -> bounds.centerX() - lineWidth / 2
                        2 -> bounds.right - lineWidth
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val y = currentY + (lineHeight + fillPaint.fontSpacing) * index

                    linePath.reset()
                    linePath.addRect(x - paddingX, y - paddingY, x + lineWidth + paddingX, y + fillPaint.fontSpacing + paddingY, Path.Direction.CW)

                    backgroundPath.op(linePath, Path.Op.UNION)

                    canvas.drawPath(backgroundPath, backgroundPaint)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // --- Format ---

        val hasUnderline = Format.UNDERLINE in style.resolveBasicIn().formats
        val hasStrikethrough = Format.STRIKETHROUGH in style.resolveBasicIn().formats

        // --- Text ---

        fillPaint.textSize = fontSize
        fillPaint.color = style.resolveBasicIn().color
        // Letter spacing in em units is the style factor times 0.3, e.g. 0.5 gives 0.15 em;
        // measureBounds uses the same scaling, so its widths match what is drawn.
        fillPaint.letterSpacing = style.layout.letterSpacing * 0.3f

        // --- Stroke ---

        val strokeColor = style.stroke.color
        val strokeWidth = style.stroke.width
        // A stroke needs both a color and a positive width; a width of 0 skips all outline drawing
        // and leaves the shadow shape as the fill alone.
        val hasStroke = strokeColor != null && strokeWidth > 0f

        if (hasStroke) {
            strokePaint.textSize = fontSize
            // Width scales with font size, e.g. 40 × 0.6 × 0.5 = 12 pixels, centered on the glyph
            // edge.
            strokePaint.strokeWidth = fillPaint.textSize * 0.6f * strokeWidth
            strokePaint.color = strokeColor!!
            strokePaint.letterSpacing = fillPaint.letterSpacing
        }

        // --- Draw text ---

        val lineMetrics = fillPaint.fontMetrics
        // fontMetrics.ascent is negative, so subtracting it puts the first baseline the ascent
        // height below bounds.top, which places the tops of tall glyphs at the top of the box.
        val baseY = bounds.top - lineMetrics.ascent

        // --- Shadow ---

        val shadowColor = style.shadow.color
        val shadowRadius = style.shadow.radius
        val shadowDX = style.shadow.dx
        val shadowDY = style.shadow.dy
        val shadowPaint = this.shadowPaint
        val shadowPath = this.shadowPath
        val fillPath = textPath

        var start = 0
        var end = text.indexOf('\n', start)
        var index = 0

        // Draw lines one by one (for different alignments)

        while (end != -1) {

            // Read line from parent text

            val line = text.substring(start, end)
            val lineWidth = fillPaint.measureText(line)

            // X Point according to alignment

            val x = when (align.ordinal) {
                0 -> bounds.left
                1 -> bounds.centerX() - lineWidth / 2
                2 -> bounds.right - lineWidth
                else -> throw NoWhenBranchMatchedException()
            }

            // Y Point according to line index

            val y = baseY + (lineHeight + fillPaint.fontSpacing) * index

            // --- Draw shadow ---

            if (shadowColor != null) {

                // Build fill paths

                fillPath.reset()
                // The outline is built at the origin so that one path can be moved to (x + sx, y +
                // sy) with a canvas translation.
                fillPaint.getTextPath(line, 0, line.length, 0f, 0f, fillPath)

                // Extract Stroke if needed

                shadowPath.reset()
                if (hasStroke) {
                    // getFillPath turns the stroke into the filled area it would paint. Uniting it
                    // with the plain fill makes the shadow cover both the outline and the glyph
                    // interiors, whichever style strokePaint has at that moment.
                    strokePaint.getFillPath(fillPath, shadowPath)
                    shadowPath.op(fillPath, Path.Op.UNION)
                }
                else {
                    shadowPath.set(fillPath)
                }

                // Update shadow paint

                val radius = fillPaint.textSize * 0.2f * shadowRadius + 0.001f
                // The blur radius is capped at 25 pixels however large the font or factor.
                val maskFilter = radius.coerceAtMost(25f)
                shadowPaint.color = shadowColor

                if (maskFilter > 0.01f) {
                    shadowPaint.maskFilter = BlurMaskFilter(maskFilter, BlurMaskFilter.Blur.NORMAL)
                }
                else {
                    shadowPaint.maskFilter = null
                }

                // The offset scales like the blur, e.g. dx 0.5 at size 40 moves the shadow 4
                // pixels right.
                val sx = fillPaint.textSize * 0.2f * shadowDX
                val sy = fillPaint.textSize * 0.2f * shadowDY

                // Draw text shadow

                canvas.withTranslation(x + sx, y + sy) {
                    drawPath(shadowPath, shadowPaint)
                }
            }

            // --- Draw stroke ---

            if (hasStroke) {
                // FILL_AND_STROKE also paints the glyph interior, and the fill drawn right after
                // covers it, so only the outer half of the stroke stays visible. The style remains
                // set for later calls.
                strokePaint.style = Paint.Style.FILL_AND_STROKE
                canvas.drawText(line, x, y, strokePaint)
            }

            // --- Draw text ---

            canvas.drawText(line, x, y, fillPaint)

            // --- Draw underline ---

            if (hasUnderline) {
                // The underline sits 0.15 em below the baseline, 0.05 em thick, with corners
                // rounded by 0.1 em; at size 40 that is 6 pixels below, 2 thick, radius 4.
                val underlineY = y + fillPaint.textSize * 0.15f
                val halfThickness = fillPaint.textSize * 0.025f
                canvas.drawRoundRect(x, underlineY - halfThickness, x + lineWidth, halfThickness + underlineY, fillPaint.textSize * 0.1f, fillPaint.textSize * 0.1f, fillPaint)
            }

            // --- Draw strikethrough ---

            if (hasStrikethrough) {
                // Ascent is negative and descent positive, so their average puts the bar halfway
                // between the ascent and descent lines, e.g. ascent -37 and descent 10 give y -
                // 13.5.
                val strikethroughY = (lineMetrics.ascent + lineMetrics.descent) / 2f + y
                val halfThickness = fillPaint.textSize * 0.04f
                canvas.drawRoundRect(x, strikethroughY - halfThickness, x + lineWidth, halfThickness + strikethroughY, fillPaint.textSize * 0.1f, fillPaint.textSize * 0.1f, fillPaint)
            }

            // Go to next line

            start = end + 1
            end = text.indexOf('\n', start)
            index++
        }

        // Read last line from parent text

        val line = text.substring(start, text.length)
        // start now points past the last newline, so this segment is the whole text when there is
        // no newline, and an empty string when the text ends with a newline.
        val lineWidth = fillPaint.measureText(line)

        // X Point according to alignment

        val x = when (align.ordinal) {
            0 -> bounds.left
            1 -> bounds.centerX() - lineWidth / 2
            2 -> bounds.right - lineWidth
            else -> throw NoWhenBranchMatchedException()
        }

        // Y Point according to line index

        val y = baseY + (lineHeight + fillPaint.fontSpacing) * index

        // --- Draw shadow ---

        if (shadowColor != null) {

            // Extract fill path

            fillPath.reset()
            fillPaint.getTextPath(line, 0, line.length, 0f, 0f, fillPath)

            // Extract Stroke path if needed

            shadowPath.reset()
            if (hasStroke) {
                strokePaint.getFillPath(fillPath, shadowPath)
                shadowPath.op(fillPath, Path.Op.UNION)
            }
            else {
                shadowPath.set(fillPath)
            }

            // Update shadow paint

            val radius = fillPaint.textSize * 0.2f * shadowRadius + 0.001f
            // The same 25-pixel cap and 0.01 threshold as in the loop apply, so the last line's
            // shadow matches the others.
            val maskFilter = radius.coerceAtMost(25f)
            shadowPaint.color = shadowColor

            if (maskFilter > 0.01f) {
                shadowPaint.maskFilter = BlurMaskFilter(maskFilter, BlurMaskFilter.Blur.NORMAL)
            }
            else {
                shadowPaint.maskFilter = null
            }

            val sx = fillPaint.textSize * 0.2f * shadowDX
            val sy = fillPaint.textSize * 0.2f * shadowDY

            // Draw text shadow

            canvas.withTranslation(x + sx, y + sy) {
                drawPath(shadowPath, shadowPaint)
            }
        }

        // --- Draw stroke ---

        if (hasStroke) {
            strokePaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawText(line, x, y, strokePaint)
        }

        // --- Draw text ---

        canvas.drawText(line, x, y, fillPaint)

        // --- Draw underline ---

        if (hasUnderline) {
            val underlineY = y + fillPaint.textSize * 0.15f
            val halfThickness = fillPaint.textSize * 0.025f
            canvas.drawRoundRect(x, underlineY - halfThickness, x + lineWidth, halfThickness + underlineY, fillPaint.textSize * 0.1f, fillPaint.textSize * 0.1f, fillPaint)
        }

        // --- Draw strikethrough ---

        if (hasStrikethrough) {
            val strikethroughY = (lineMetrics.ascent + lineMetrics.descent) / 2f + y
            val halfThickness = fillPaint.textSize * 0.04f
            canvas.drawRoundRect(x, strikethroughY - halfThickness, x + lineWidth, halfThickness + strikethroughY, fillPaint.textSize * 0.1f, fillPaint.textSize * 0.1f, fillPaint)
        }
    }

    // Measure Bounds

    fun measureBounds(
        text: String,
        style: TextStyle,
        fontSize: Float,
        centerX: Float,
        centerY: Float
    ): RectF {
        // --- Layout ---

        val lineHeight = style.layout.lineSpacing * fontSize
        // Sets fillPaint's size, color and letter spacing exactly as drawStyled does, so the
        // widths measured here match the drawn lines.
        val fillPaint = this.fillPaint

        // --- Text ---

        fillPaint.textSize = fontSize
        fillPaint.color = style.resolveBasicIn().color
        fillPaint.letterSpacing = style.layout.letterSpacing * 0.3f

        // --- Background ---

        val backgroundColor = style.background.color
        val backgroundPadding = style.background.width

        // --- Measure text / line count ---

        fillPaint.textSize = fillPaint.textSize
        // Counts '\n' characters; an empty string still counts as one line.
        var lineCount = 1
        for (c in text) {
            if (c == '\n') {
                lineCount++
            }
        }
        this.lineCount = lineCount

        // Lines are fontSpacing tall with lineHeight gaps between them, e.g. three lines at 47 and
        // 20 give 47 × 3 + 20 × 2 = 181.
        val height = fillPaint.fontSpacing * lineCount + (lineHeight * (lineCount - 1))
        var textWidth = 0f
        var start = 0
        var end = text.indexOf('\n', start)

        // The width is that of the widest newline-separated segment, including the one after the
        // last newline.
        while (end != -1) {
            val lineWidth = fillPaint.measureText(text, start, end)
            textWidth = maxOf(textWidth, lineWidth)
            start = end + 1
            end = text.indexOf('\n', start)
        }

        val endWidth = fillPaint.measureText(text, start, text.length)
        textWidth = maxOf(textWidth, endWidth)

        val toSet = boundsTemp.apply { set(0f, 0f, textWidth, height) }

        // --- BoundsToSet --- (text bounds inflated with background padding)

        if (backgroundColor != null) {
            // A negative inset widens the box on the left and right by textSize times the width
            // factor, e.g. 40 × 0.2 = 8 each; the height is left unchanged.
            toSet.inset(-(fillPaint.textSize * backgroundPadding), 0f)
        }

        // --- Update bounds ---

        val halfWidth = toSet.width() / 2
        val halfHeight = toSet.height() / 2
        // Centers the size on the given point; for example, width 200 and height 181 around (500,
        // 300) give left 400 and top 209.5.
        bounds.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)

        return bounds
    }


    /**
     * The cache key of the typeface last applied. All three fields start as null and fontFamily is
     * never null, so the first call never matches and always loads.
     */
    var cachedFont: LanvaviaFont? = null
    var cachedFamily: String? = null
    var cachedItalic: Boolean? = null

    // Load Typeface

    suspend fun loadTypeface(
        font: LanvaviaFont?,
        fontFamily: String,
        italic: Boolean
    ) {
        // Skip if font is the same

        if (font == cachedFont && fontFamily == cachedFamily && italic == cachedItalic) {
            return
        }

        // Apply font from Android system

        if (font == null) {
            // With no font object, fontFamily is parsed as an integer weight for
            // Typeface.create(family, weight, italic), an API 28 method; a non-numeric string
            // throws NumberFormatException.
            val typeface = Typeface.create(Typeface.DEFAULT, fontFamily.toInt(), italic)
            fillPaint.typeface = typeface
            strokePaint.typeface = typeface
        }

        // Request font asynchronously and wait for the result

        else {
            val result = cl.d0_2.b()
            // The query carries the family name, the italic flag as 1 or 0, and fontFamily as the
            // weight, e.g. italic=0&weight=700.
            val item = "name=${font.familyName}&italic=${if (italic) 1 else 0}&weight=$fontFamily"
            val request = s3.c_2(item)
            val callback = TypefaceRequestCallback(result)
            val context = AppContext.get()
            val loaderHandler = FontLoaderHandler.handler

            // Callbacks run on the current looper, or on the main looper if there is none

            val callbackHandler = if (Looper.myLooper() == null) {
                Handler(Looper.getMainLooper())
            }
            else {
                Handler()
            }
            val callbackWrapper = j8.d_2(17, callback, hc.k_2(callbackHandler))
            s3.g_2.c(
                context.applicationContext,
                Collections.unmodifiableList(arrayListOf(request)),
                0,
                hc.k_2(loaderHandler),
                callbackWrapper
            )
            // The cast throws ClassCastException if the awaited value is not a Typeface, and then
            // neither paint nor the cache changes.
            val typeface = result.await() as Typeface
            fillPaint.typeface = typeface
            strokePaint.typeface = typeface
        }

        // Update cache

        cachedFont = font
        cachedFamily = fontFamily
        cachedItalic = italic
    }
}
