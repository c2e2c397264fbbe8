// Stand-in for Jetpack Compose's Box, Row, Column and Spacer: each emits a layout node with its
// modifier and composes its children inside it; arrangement and alignment are kept, not applied.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.unit.Dp

/** A layout parameter kept on the modifier chain of a child (align, weight). */
class LayoutParamElement(val name: String, val value: Any?) : Modifier.Element

@Immutable
object Arrangement {
    @Stable
    interface Horizontal {
        val spacing: Dp get() = Dp(0f)

        /** The spacing's dp value, under the name the lazy grid's decompiled lambdas call. */
        fun spacing(): Float = spacing.value

        /** Places the sizes one after another from the start (the host lays nothing out). */
        fun arrange(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, layoutDirection: androidx.compose.ui.unit.LayoutDirection, outPositions: IntArray) =
            arrangeInOrder(sizes, outPositions)
    }

    @Stable
    interface Vertical {
        val spacing: Dp get() = Dp(0f)

        /** The spacing's dp value, under the name the lazy grid's decompiled lambdas call. */
        fun spacing(): Float = spacing.value

        /** Places the sizes one after another from the top (the host lays nothing out). */
        fun arrange(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            arrangeInOrder(sizes, outPositions)
    }

    @Stable
    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = Dp(0f)

        override fun spacing(): Float = spacing.value
    }

    private class Named(val name: String, override val spacing: Dp = Dp(0f)) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space)
}

@Immutable
interface BoxScope {
    @Stable
    fun Modifier.align(alignment: Alignment): Modifier = this then LayoutParamElement("align", alignment)

    @Stable
    fun Modifier.matchParentSize(): Modifier = this then LayoutParamElement("matchParentSize", true)

    /** align under the name the decompiled callers use (b_2.a.a(modifier, alignment)). */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

    /** matchParentSize on the empty modifier, as the decompiled callers call it (b_2.a.b()). */
    fun b(): Modifier = Modifier.matchParentSize()
}

internal object BoxScopeInstance : BoxScope

/** The decompiled callers' name for the box scope instance: b_2.a. */
object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

@Immutable
interface RowScope : b0.y0_2 {
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutParamElement("weight", weight)

    @Stable
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then LayoutParamElement("align", alignment)
}

internal object RowScopeInstance : RowScope

@Immutable
interface ColumnScope {
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutParamElement("weight", weight)

    @Stable
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then LayoutParamElement("align", alignment)
}

internal object ColumnScopeInstance : ColumnScope

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    EmitLayoutNode("Box", modifier, null) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    EmitLayoutNode("Box", modifier, null) {}
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) {
    EmitLayoutNode("Row", modifier, null) { RowScopeInstance.content() }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    EmitLayoutNode("Column", modifier, null) { ColumnScopeInstance.content() }
}

@Composable
fun Spacer(modifier: Modifier) {
    EmitLayoutNode("Spacer", modifier, null) {}
}

/** Positions of sizes laid one after another from 0. */
internal fun arrangeInOrder(sizes: IntArray, outPositions: IntArray) {
    var position = 0
    for (i in sizes.indices) {
        outPositions[i] = position
        position += sizes[i]
    }
}
