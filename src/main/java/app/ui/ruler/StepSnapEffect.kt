/*
 * When dragState.b() is false, converts position to an offset with
 * LogSliderValues.valueToPosition. It then animates the animatable to that offset over 200 ms,
 * unless it is already within 0.5 of it.
 */
package app.ui.ruler

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import app.support.LogSliderValues
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

internal class StepSnapEffect(
    private val dragState: x.b2_2,
    private val stepSize: Float,
    private val animatable: Animatable<Float, *>,
    private val position: Float,
    private val stepCount: Int,
    private val stops: List<app.editor.actions.CurveSegment>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (dragState.b()) return
        val targetPosition = LogSliderValues.valueToPosition(position, stepSize, stepCount, stops)
        if (abs(targetPosition - animatable.value) > 0.5f) {
            animatable.animateTo(
                targetPosition,
                animationSpec = tween(durationMillis = 200)
            )
        }
    }
}
