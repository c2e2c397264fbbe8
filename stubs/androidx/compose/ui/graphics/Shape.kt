// Stand-in for Jetpack Compose's Shape and RectangleShape: kept on modifiers, not drawn.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
interface Shape {
    /** The outline of the shape at the given size; a shape that doesn't say is its bounds. */
    fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density): Outline =
        Outline.Rectangle(androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height))
}

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
