// Stand-in for Jetpack Compose's TextMeasurer, rememberTextMeasurer, TextLayoutResult and
// DrawScope.drawText: a text is measured as one line with an Android Paint at the style's font
// size (no line breaking); drawText draws that line on the scope's Android canvas.
package androidx.compose.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

@Immutable
class TextLayoutResult(
    val text: String,
    val style: TextStyle,
    val density: Density,
    val constraints: Constraints,
    val size: IntSize,
    val textSizePx: Float,
    val didOverflowWidth: Boolean,
    val didOverflowHeight: Boolean,
) {
    val hasVisualOverflow: Boolean get() = didOverflowWidth || didOverflowHeight
    val lineCount: Int get() = 1

    /** What the text was laid out from (its text only). */
    val layoutInput: TextLayoutInput get() = TextLayoutInput(AnnotatedString(text))

    /** The paragraphs: one line here, so every offset is on line 0. */
    val multiParagraph: MultiParagraph get() = MultiParagraph

    /** The outline of a range's glyphs; no glyph shapes are kept, so it is empty. */
    fun getPathForRange(start: Int, end: Int): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()

    /** A character's box; no glyph positions are kept, so it is the whole line's. */
    fun getBoundingBox(offset: Int): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())
}

/** A layout's input: the text. */
class TextLayoutInput(val text: AnnotatedString)

/** The one-line layout's paragraphs. */
object MultiParagraph {
    fun getLineForOffset(offset: Int): Int = 0
}

@Immutable
class TextMeasurer(
    private val defaultDensity: Density,
    private val defaultLayoutDirection: LayoutDirection = LayoutDirection.Ltr,
) {
    fun measure(
        text: String,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = defaultLayoutDirection,
        density: Density = defaultDensity,
        skipCache: Boolean = false,
    ): TextLayoutResult {
        val fontSize = style.fontSize
        val textSizePx = if (fontSize.isUnspecified) 14f * density.fontScale * density.density
            else with(density) { fontSize.toPx() }
        val paint = android.graphics.Paint().apply { textSize = textSizePx }
        val width = ceil(paint.measureText(text)).toInt()
        val height = ceil(textSizePx * 1.2f).toInt()
        return TextLayoutResult(
            text, style, density, constraints,
            IntSize(minOf(width, constraints.maxWidth), minOf(height, constraints.maxHeight)),
            textSizePx,
            constraints.hasBoundedWidth && width > constraints.maxWidth,
            constraints.hasBoundedHeight && height > constraints.maxHeight,
        )
    }

    fun measure(
        text: AnnotatedString,
        style: TextStyle = TextStyle.Default,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        constraints: Constraints = Constraints(),
        layoutDirection: LayoutDirection = defaultLayoutDirection,
        density: Density = defaultDensity,
        skipCache: Boolean = false,
    ): TextLayoutResult = measure(text.text, style, overflow, softWrap, maxLines, constraints, layoutDirection, density, skipCache)
}

@Composable
fun rememberTextMeasurer(cacheSize: Int = 8): TextMeasurer {
    val density = androidx.compose.ui.platform.LocalDensity.current
    return remember(density) { TextMeasurer(density) }
}

fun DrawScope.drawText(
    textLayoutResult: TextLayoutResult,
    color: Color = Color.Unspecified,
    topLeft: Offset = Offset.Zero,
    alpha: Float = Float.NaN,
) {
    val drawColor = if (color != Color.Unspecified) color else textLayoutResult.style.color
    val paint = android.graphics.Paint().apply {
        textSize = textLayoutResult.textSizePx
        isAntiAlias = true
        if (drawColor != Color.Unspecified) this.color = drawColor.toArgb()
    }
    drawContext.canvas.nativeCanvas.drawText(textLayoutResult.text, topLeft.x, topLeft.y + textLayoutResult.textSizePx, paint)
}
