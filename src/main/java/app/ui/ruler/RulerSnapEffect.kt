package app.ui.ruler

import androidx.compose.animation.core.Animatable
import app.core.MathUtils
import androidx.compose.foundation.gestures.ScrollableState as SliderState
import app.support.SteppedSlider

suspend fun rulerSnapEffect(
    gestureState: SliderState,
    scrollPx: Float,
    maxScrollPx: Float,
    animatable: Animatable<Float, *>,
    snapSpec: ClosedFloatingPointRange<Float>,
    stepWidthPx: Float,
    gradientStartPct: Float,
) {
    // No snapping while dragging, so the ruler does not fight the finger.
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
    // A NaN position leaves the animatable where it is.
    if (index.isNaN()) return
    // Differences of half a pixel or less are ignored, avoiding repeated snaps.
    if (kotlin.math.abs(index - animatable.value) > 0.5f) {
        animatable.snapTo(index)
    }
}
