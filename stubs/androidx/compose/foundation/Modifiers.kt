// Stand-in for Jetpack Compose's background, border, scroll state and scroll modifiers: kept on the chain.
package androidx.compose.foundation

import androidx.compose.foundation.layout.LayoutParamElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this then LayoutParamElement("background", color)

@Stable
class ScrollState(initial: Int) {
    private val position = mutableIntStateOf(initial)
    val value: Int get() = position.intValue
    var maxValue: Int = 0
        internal set

    /** The interaction source the scroll gestures report to (TextRanges.scrollModifier reads it). */
    @JvmField
    val interactionSource = androidx.compose.foundation.interaction.MutableInteractionSource()

    companion object {
        /** ScrollState.Saver as the decompiled Java reads it (`ScrollState.saver`): no saved state here. */
        @JvmField
        val saver: Any? = null
    }

    suspend fun scrollTo(value: Int): Float {
        val old = position.intValue
        position.intValue = value.coerceIn(0, maxOf(maxValue, value))
        return (position.intValue - old).toFloat()
    }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this then LayoutParamElement("verticalScroll", state)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    this then LayoutParamElement("horizontalScroll", state)

/** A border's width and colour, kept on the chain. */
@Immutable
class BorderStroke(val width: Dp, val brush: androidx.compose.ui.graphics.Brush)

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, androidx.compose.ui.graphics.SolidColor(color))

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    this then LayoutParamElement("border", listOf(width, color, shape))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    this then LayoutParamElement("border", listOf(border, shape))

fun Modifier.background(brush: androidx.compose.ui.graphics.Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    this then LayoutParamElement("background", listOf(brush, shape))
