/*
 * Brings a ruler's animated scroll position in line with a value, but only when no scroll gesture
 * is running. The target comes from SteppedSlider.valueToPosition and is clamped to
 * 0..maxScrollPx, and it is applied with snapTo only when it lies more than half a pixel away.
 * RulerSnapEffect runs the same call as a coroutine block.
 */
package app.ui.ruler

import androidx.compose.animation.core.Animatable
import app.core.MathUtils
import androidx.compose.foundation.gestures.ScrollableState
import app.support.SteppedSlider
import kotlinx.coroutines.CoroutineScope

/**
 * The scrollPx argument is passed to valueToPosition as the value to convert.
 */
suspend fun rulerSnapEffect(
    gestureState: ScrollableState,
    scrollPx: Float,
    maxScrollPx: Float,
    animatable: Animatable<Float, *>,
    snapSpec: ClosedFloatingPointRange<Float>,
    stepWidthPx: Float,
    gradientStartPct: Float,
) {
    // While a gesture scrolls, the gesture alone moves the position.
    if (gestureState.isScrollInProgress) return
    val index =
        MathUtils.clamp(
            SteppedSlider
                .valueToPosition(
                    snapSpec,
                    stepWidthPx,
                    gradientStartPct,
                    scrollPx,
                ),
            0f,
            maxScrollPx,
        )
    if (index.isNaN()) return
    // Differences up to 0.5 px are ignored. At 100.2, a target of 100.6 is left alone, while a
    // target of 101 snaps.
    if (kotlin.math.abs(index - animatable.value) > 0.5f) {
        animatable.snapTo(index)
    }
}

/**
 * The snap effect as SteppedSlider.drawSteppedSlider starts it (a LaunchedEffect keyed on the value
 * and the drag state), with the decompiled continuation: rulerSnapEffect over the slider's state.
 */
class RulerSnapEffect(
    private val gestureState: ScrollableState,
    private val scrollPx: Float,
    private val maxScrollPx: Float,
    private val animatable: Animatable<Float, *>,
    private val snapSpec: ClosedFloatingPointRange<Float>,
    private val stepWidthPx: Float,
    private val gradientStartPct: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope and completion are unused, and each run works from the values captured
     * at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        rulerSnapEffect(gestureState, scrollPx, maxScrollPx, animatable, snapSpec, stepWidthPx, gradientStartPct)
}
