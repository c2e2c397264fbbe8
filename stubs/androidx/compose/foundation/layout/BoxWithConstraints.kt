// Stand-in for Jetpack Compose's BoxWithConstraints: a Box whose content reads the constraints it
// is measured with. No layout runs here, so the constraints are unbounded.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

@Stable
interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

private class BoxWithConstraintsScopeImpl(override val constraints: Constraints) : BoxWithConstraintsScope {
    override val minWidth: Dp get() = Dp(constraints.minWidth.toFloat())
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) Dp(constraints.maxWidth.toFloat()) else Dp(Float.POSITIVE_INFINITY)
    override val minHeight: Dp get() = Dp(constraints.minHeight.toFloat())
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) Dp(constraints.maxHeight.toFloat()) else Dp(Float.POSITIVE_INFINITY)
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    EmitLayoutNode("BoxWithConstraints", modifier, null) {
        BoxWithConstraintsScopeImpl(Constraints()).content()
    }
}
