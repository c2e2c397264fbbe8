// Stand-in for Jetpack Compose's Shape and RectangleShape: kept on modifiers, not drawn.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
interface Shape

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
