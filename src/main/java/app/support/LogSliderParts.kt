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
import kotlinx.coroutines.coroutineScope

// The steps SliderContent (LogSliderKt.kt) runs: its two effects and its ruler drawing.

/** While no scroll runs, the ruler follows the value it is given (the first commit's app.ui.ruler.StepSnapEffect). */
suspend fun StepSnapEffect(
    scrollState: ScrollableState,
    value: Float,
    animatable: Animatable<Float, AnimationVector1D>,
    strokeWidth: Float,
    tickCount: Int,
    segments: List<CurveSegment>,
) = coroutineScope {
    app.ui.ruler.StepSnapEffect(scrollState, value, animatable, strokeWidth, tickCount, segments)(this)
}

/**
 * When a scroll ends, the ruler settles on the nearest step tick and reports its value, or the
 * value under the centre (the first commit's app.ui.ruler.NearestValueEffect).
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
) = coroutineScope {
    // The ruler reports whether a drag is in progress (SpeedCallback kind 2 reads a Boolean);
    // SliderContent types the callback (Float) -> Unit, so it is handed on as it is.
    @Suppress("UNCHECKED_CAST")
    val onDraggingChange = onValueChangeFinished as (Boolean) -> Unit
    app.ui.ruler.NearestValueEffect(
        onDraggingChange, slider, widthAnimatable, values, strokeWidth, onValueChange, stepSet, tickCount, speedSegments
    )(this)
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
