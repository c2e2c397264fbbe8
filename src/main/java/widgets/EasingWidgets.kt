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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.timeline2.CubicBezierEasing
import app.timeline2.Easing
import editor.state.PlaybackComponent

// The interpolator editor's widgets (app/support/InterpolatorEditor.kt). No file holds how the
// graphs draw: each shows its label and its progress slider; the easing list shows one tile an easing.

/** A bezier easing's graph with its label and a progress slider. */
@Composable
fun labeledDashedPath(
    modifier: Modifier,
    curve: State<CubicBezierEasing?>,
    onCurveChange: (CubicBezierEasing) -> Unit,
    label: String,
    progress: Float,
    onProgressChange: (Float) -> Unit,
) {
    Column(modifier) {
        Text(label)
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
