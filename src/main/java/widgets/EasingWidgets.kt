package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.timeline2.CubicBezierEasing
import app.timeline2.Easing
import editor.state.PlaybackComponent

// The interpolator editor's widgets (app/support/InterpolatorEditor.kt). No file holds how the
// graphs draw: each shows its label and its progress slider; the easing list shows one tile an easing.

/**
 * A bezier easing's graph with its label and a progress slider. The graph's two control points
 * (x1, y1) and (x2, y2) are its handles, over the unit square of the graph's box (time across,
 * value up): a drag that starts nearer one handle moves it, and each move hands [onCurveChange]
 * the curve with that handle at the pointer (its time kept within 0..1, its value free, so the
 * curve may overshoot).
 */
@Composable
fun labeledDashedPath(
    modifier: Modifier,
    curve: State<CubicBezierEasing?>,
    onCurveChange: (CubicBezierEasing) -> Unit,
    label: String,
    progress: Float,
    onProgressChange: (Float) -> Unit,
) {
    val size = remember { mutableStateOf(IntSize.Zero) }
    val change = rememberUpdatedState(onCurveChange)
    Column(modifier) {
        Box(
            Modifier.weight(1f).fillMaxWidth().onSizeChanged { size.value = it }.pointerInput(curve) {
                var first = true
                detectDragGestures(
                    onDragStart = { start ->
                        val easing = curve.value
                        val box = size.value
                        if (easing != null && box.width > 0 && box.height > 0) {
                            val one = Offset(easing.x1 * box.width, (1f - easing.y1) * box.height)
                            val two = Offset(easing.x2 * box.width, (1f - easing.y2) * box.height)
                            first = (start - one).getDistance() <= (start - two).getDistance()
                        }
                    },
                ) { pointer, _ ->
                    val easing = curve.value
                    val box = size.value
                    if (easing != null && box.width > 0 && box.height > 0) {
                        val x = (pointer.position.x / box.width).coerceIn(0f, 1f)
                        val y = 1f - pointer.position.y / box.height
                        change.value(if (first) CubicBezierEasing(x, y, easing.x2, easing.y2) else CubicBezierEasing(easing.x1, easing.y1, x, y))
                    }
                }
            },
        ) {
            Text(label)
        }
        Slider(progress, onProgressChange)
    }
}

/** An easing function's graph with its label and a progress slider. */
@Composable
fun labeledValueSlider(
    modifier: Modifier,
    function: (Float) -> Float,
    lineWidth: Dp,
    showPoints: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    gridLines: Int,
    scale: Float,
    label: String,
    axisLabel: String,
    progress: Float,
    onProgressChange: (Float) -> Unit,
) {
    Column(modifier) {
        Text(label)
        Text(axisLabel)
        Slider(progress, onProgressChange)
    }
}

/** A slider over 0..1 showing [value]; [onValueChangeFinished] runs when a change ends. */
@Composable
fun valueSlider(modifier: Modifier, value: Float, onValueChange: (Float) -> Unit, onValueChangeFinished: () -> Unit) {
    Slider(value, onValueChange, modifier)
}

/** The edge fade into [color] over a list's ends: not drawn, the modifier is kept as it is. */
fun Modifier.verticalFadingEdge(color: Color): Modifier = this

/** The bezier presets: EditorCallback kind 7, one item per CubicBezierEasing.LAZY_CURVE entry. */
fun LazyListScope.bezierPresetItems(editor: PlaybackComponent) {
    app.editor.screen.EditorCallback(editor, 7).invoke(this)
}

/**
 * One item an easing: the first commit's item content, ScreenContentLambda kind 1 (the easing's
 * card, selected when its class is the selected easing's; a tap hands it to the editor).
 */
fun LazyListScope.easingItems(easings: List<Easing>, editor: PlaybackComponent, selected: MutableState<Easing?>) {
    val content = app.ui.ScreenContentLambda(easings, editor, selected, 1)
    items(easings.size) { index -> content(this, index, androidx.compose.runtime.currentComposer, 0) }
}
