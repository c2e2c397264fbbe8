/*
 * Flings the scroller vertically and returns how much of the velocity the fling consumed.
 */
package app.timeline

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.unit.Velocity

suspend fun velocityDecay(
    velocity: Velocity,
    decayer: FlingBehavior,
    scroller: ClipDragScroller,
): Velocity = velocity - Velocity(0f, with(decayer) {
    scroller.performFling(velocity.y)
})
