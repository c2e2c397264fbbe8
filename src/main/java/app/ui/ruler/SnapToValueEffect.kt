/*
 * Settles a stepped slider only when dragState.b() is false, enabled is true and active holds
 * true. It reads the animated position and converts it to a value with SteppedSlider. That value
 * goes through valueMapper and is clamped to range, then converted back to a position, which the
 * animation moves towards. The settled value is sent to onValueSet and stored in valueState only
 * when it differs from the stored one. Clearing active at the end makes later runs return early
 * until active is set true again elsewhere.
 */
package app.ui.ruler

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.support.SteppedSlider
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class SnapToValueEffect(
    private val onAnimatingChange: (Boolean) -> Unit,
    private val dragState: x.b2_2,
    private val enabled: Boolean,
    private val animatedValue: Animatable<Float, *>,
    private val valueMapper: (Float) -> Float,
    private val range: ClosedFloatingPointRange<Float>,
    private val upperBound: Float,
    private val onValueSet: (Float) -> Unit,
    private val active: MutableState<Boolean>,
    private val rangeStart: Float,
    private val rangeEnd: Float,
    private val valueState: MutableState<Float?>
) : suspend (CoroutineScope) -> Unit {

    /** The constructor SteppedSlider.drawSteppedSlider calls, with the decompiled continuation. */
    constructor(
        onAnimatingChange: (Boolean) -> Unit, dragState: x.b2_2, enabled: Boolean, animatedValue: Animatable<Float, *>,
        valueMapper: (Float) -> Float, range: ClosedFloatingPointRange<Float>, upperBound: Float, onValueSet: (Float) -> Unit,
        active: MutableState<Boolean>, rangeStart: Float, rangeEnd: Float, valueState: MutableState<Float?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(onAnimatingChange, dragState, enabled, animatedValue, valueMapper, range, upperBound, onValueSet, active,
        rangeStart, rangeEnd, valueState)

    override suspend fun invoke(scope: CoroutineScope) {
        // onAnimatingChange gets the dragState.b() result on every run, including runs that return
        // early on the next check.
        onAnimatingChange(dragState.b())
        if (dragState.b() || !enabled || !active.value) {
            return
        }
        val position = animatedValue.value
        val discreteValue = SteppedSlider.positionToValue(range, rangeStart, rangeEnd, position)
        val mappedValue = valueMapper(discreteValue)
        // A valueMapper result outside range is clamped to the nearer end, and that clamped value
        // is what gets reported and stored.
        val mappedPosition = mappedValue.coerceIn(range.start, range.endInclusive)
        val discreteValueAfterValueMapper =
            SteppedSlider.valueToPosition(range, rangeEnd, rangeStart, mappedPosition)
        val coercedTarget = discreteValueAfterValueMapper.coerceIn(0f, upperBound)
        val delta = abs(coercedTarget - animatedValue.value)
        // When the gap is 0.1 or less, the position is left where it is and no animation starts.
        if (delta > 0.1f) {
            animatedValue.animateTo(
                coercedTarget,
                animationSpec = tween(durationMillis = 140)
            )
        }
        if (valueState.value != mappedPosition) {
            onValueSet(mappedPosition)
            valueState.value = mappedPosition
        }
        active.value = false
    }
}
