package app.support

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.editor.actions.CurveSegment

// The steps SliderContent (LogSliderKt.kt) runs: its two effects and its ruler drawing.

/** While no scroll runs, the ruler follows the value it is given. */
suspend fun StepSnapEffect(
    scrollState: ScrollableState,
    value: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    strokeWidth: Float,
    tickCount: Int,
    segments: List<CurveSegment>,
) {
    if (!scrollState.isScrollInProgress) {
        animatable.snapTo(valueToPosition(strokeWidth, value, tickCount, segments))
    }
}

/**
 * When a scroll ends, the ruler settles on a tick and reports its value. No file holds how it
 * picks the tick, so nothing is reported.
 */
suspend fun NearestValueEffect(
    onValueChangeFinished: (Float) -> Unit,
    slider: ScrollableState,
    widthAnimatable: Animatable<Float, AnimationVector1D>,
    values: List<Float>,
    strokeWidth: Float,
    onValueChange: (Float) -> Unit,
    stepSet: Set<Float>,
    tickCount: Int,
    speedSegments: List<CurveSegment>,
) {
}

/** The ruler: one tick a value (taller for the steps, with their labels), the value centred and highlighted. */
fun DrawScope.TickRulerDrawer(
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Float,
    strokeWidth: Float,
    values: List<Float>,
    highlightColor: Color,
    tickHeight: Float,
    tickFormatter: (Float) -> Any?,
    value: Float,
    boldPaint: Paint,
    rect: Rect,
    highlightRadius: Float,
    labelSize: Float,
    activeColor: Color,
    stepSet: Set<Float>,
    defaultValue: Float,
    labelColor: Color,
    labelPadding: Float,
    valueFormatter: (Float) -> Any?,
    paint: Paint,
) {
    val centre = size.width / 2f
    values.forEachIndexed { index, tick ->
        val x = centre + index * strokeWidth - animatable.value
        val major = tick in stepSet
        val top = labelSize + labelPadding
        val bottom = top + if (major) offset else offset / 2f
        drawLine(if (tick == defaultValue) highlightColor else labelColor, Offset(x, top), Offset(x, bottom), tickHeight)
        if (major) {
            drawContext.canvas.nativeCanvas.drawText(tickFormatter(tick).toString(), x, size.height, paint)
        }
    }
    val label = valueFormatter(value).toString()
    boldPaint.getTextBounds(label, 0, label.length, rect)
    drawRoundRect(
        activeColor,
        Offset(centre - rect.width() / 2f - highlightRadius, 0f),
        Size(rect.width() + 2f * highlightRadius, labelSize),
        CornerRadius(highlightRadius, highlightRadius),
    )
    drawContext.canvas.nativeCanvas.drawText(label, centre, labelSize / 2f + rect.height() / 2f, boldPaint)
}
