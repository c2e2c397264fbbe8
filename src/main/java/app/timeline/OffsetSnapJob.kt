/*
 * Scrolls the clip list so that the selected layer comes into view, animating the change over 180
 * ms. It works out the selected item's span from its index and compares that span with the visible
 * range. The visible range comes from the viewport height, the content padding, the animatable's
 * pixel offset and the current list offset. It picks a pan toward whichever edge the item crosses,
 * and clampScrollOffset turns that pan into the final target.
 */
package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

suspend fun offsetSnap(
    itemSize: Float,
    spacing: Float,
    contentPadding: Float,
    sizeState: State<IntSize>,
    enabled: State<Boolean>,
    clipsState: State<ClipsTimelineState>,
    listState: MutableFloatState,
    animatable: Animatable<Dp, *>,
    density: Density,
) {
    // Nothing happens while enabled is true.
    if (enabled.value) return
    val selectedLayer = clipsState.value.selectedLayer
    // A selectedLayer of -2 ends the call without scrolling.
    if (selectedLayer == -2) return
    val viewportHeight = sizeState.value.height
    // A viewport with zero height ends the call before any range is computed.
    if (viewportHeight == 0) return

    // Item i spans [i*step, i*step + itemSize]
    val step = itemSize + spacing
    // For itemSize 100, spacing 10 and layer 3, the span is 330 to 430.
    val selectedTopLeft = selectedLayer * step
    val selectedBottomRight = selectedTopLeft + itemSize

    val viewportRight = viewportHeight - contentPadding
    val scrollOffset = with(density) { animatable.value.toPx() }
    // For height 1000, padding 50 and a scroll offset of 100, the visible length is 850.
    val full = viewportRight - scrollOffset
    // For a list offset of -200, the visible range is 200 to 1050.
    val viewportLeft = -listState.floatValue
    val empty = viewportLeft + full

    // With a span of 330 to 430 inside a range of 200 to 1050, the function returns and nothing
    // animates. A bottom edge of 1100 gives a pan of -250.
    val pan = when {
        selectedTopLeft < viewportLeft -> -selectedTopLeft
        selectedBottomRight > empty -> -(selectedBottomRight - full)
        else -> return
    }
    val from = listState.floatValue
    val target = clampScrollOffset(itemSize, spacing, density, sizeState, contentPadding, clipsState, animatable, pan)
    animate(from, target, animationSpec = tween(durationMillis = 180)) { value, _ -> listState.floatValue = value }
}
