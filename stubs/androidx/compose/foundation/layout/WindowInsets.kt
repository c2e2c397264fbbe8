// Stand-in for Jetpack Compose's WindowInsets: the host has no system bars or keyboard, so
// every inset is 0.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface WindowInsets {
    fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = 0
    fun getTop(density: Density): Int = 0
    fun getRight(density: Density, layoutDirection: LayoutDirection): Int = 0
    fun getBottom(density: Density): Int = 0

    companion object
}

private object NoInsets : WindowInsets

val WindowInsets.Companion.systemBars: WindowInsets get() = NoInsets

val WindowInsets.Companion.ime: WindowInsets get() = NoInsets

fun Modifier.windowInsetsBottomHeight(insets: WindowInsets): Modifier =
    this then LayoutParamElement("windowInsetsBottomHeight", insets)
