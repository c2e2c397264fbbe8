// Stand-in for Compose foundation's scrollable: ScrollableState (made by ScrollableState(consume)
// and rememberScrollableState), ScrollableDefaults.flingBehavior and Modifier.scrollable, and
// Modifier.overscroll / rememberOverscrollEffect. No pointer event arrives on the host: a scroll
// happens through dispatchRawDelta or scroll, or through a test's scripted drag
// (LayoutNode.performDrag), which Modifier.scrollable's pointer input turns into one scroll (no fling).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** A state a scrollable modifier drives: consumes deltas and tells whether a scroll is running. */
interface ScrollableState {
    val isScrollInProgress: Boolean
    fun dispatchRawDelta(delta: Float): Float
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)

    /** isScrollInProgress under its decompiled name (x.b2_2's `b()`). */
    fun b(): Boolean = isScrollInProgress
}

private class DefaultScrollableState(val onDelta: (Float) -> Float) : ScrollableState {
    private val scrolling = mutableStateOf(false)
    override val isScrollInProgress: Boolean get() = scrolling.value
    override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        scrolling.value = true
        try {
            object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = onDelta(pixels)
            }.block()
        } finally {
            scrolling.value = false
        }
    }
}

fun ScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState = DefaultScrollableState(consumeScrollDelta)

@Composable
fun rememberScrollableState(consumeScrollDelta: (Float) -> Float): ScrollableState =
    remember { ScrollableState(consumeScrollDelta) }

/** How a scroll continues after the pointer is lifted. */
object ScrollableDefaults {
    private val NoFling = object : FlingBehavior {
        override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = initialVelocity
    }

    @Composable
    fun flingBehavior(): FlingBehavior = NoFling
}

fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: MutableInteractionSource? = null,
): Modifier = if (!enabled) this else pointerInput(state, orientation, reverseDirection, block = PointerInputEventHandler {
    // Each drag of one pointer is one scroll: its moves along the orientation go to the state.
    awaitPointerEventScope {
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            state.scroll {
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    val moved = change.position - change.previousPosition
                    val delta = if (orientation == Orientation.Horizontal) moved.x else moved.y
                    scrollBy(if (reverseDirection) -delta else delta)
                }
            }
        }
    }
})
