// Stand-in for Jetpack Compose's ColorFilter: kept on images, not applied.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
class ColorFilter internal constructor(val color: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)
    }
}
