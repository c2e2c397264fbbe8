/*
 * Settles the ruler offset once a run finds dragState.b() false; that result is passed to
 * onDraggingChange first on every run. If the nearest selectable tick lies within half a spacing,
 * the offset animates onto it and that tick's value goes to onSnap. Otherwise the current offset
 * is turned into a value through LogSliderValues, rounded to two decimals and reported instead.
 */
package app.ui.ruler

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import app.support.LogSliderValues
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

internal class NearestValueEffect(
    private val onDraggingChange: (Boolean) -> Unit,
    private val dragState: x.b2_2,
    private val animatable: Animatable<Float, *>,
    private val values: List<Float>,
    private val spacing: Float,
    private val onSnap: (Float) -> Unit,
    private val selectedValues: Set<Float>,
    private val stepCount: Int,
    private val stops: List<app.editor.actions.CurveSegment>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        onDraggingChange(dragState.b())
        if (dragState.b()) {
            return
        }
        val currentOffset = animatable.value
        // (tick offset, value) for every selectable value
        val targets = values.mapIndexedNotNull { index, value ->
            if (value in selectedValues) (index * spacing) to value else null
        }
        // When nothing in values is in selectedValues, targets is empty and the run ends without
        // calling onSnap.
        val nearest = targets.minByOrNull { abs(it.first - currentOffset) } ?: return
        val abs = abs(nearest.first - currentOffset)
        // Example: spacing 20, with selectable ticks only at offsets 0 and 100, and offset 47. The
        // nearest tick is 0, at distance 47, which is not under 10, so the free-value branch runs.
        if (abs < 0.5f * spacing) {
            animatable.animateTo(
                nearest.first,
                animationSpec = tween(
                    durationMillis = 180,
                    easing = t.v_2.b
                )
            )
            onSnap(nearest.second)
        } else {
            val roundedValue = LogSliderValues.roundToDecimals(
                2,
                LogSliderValues.positionToValue(spacing, currentOffset, stepCount, stops)
            )
            onSnap(roundedValue)
        }
    }
}
