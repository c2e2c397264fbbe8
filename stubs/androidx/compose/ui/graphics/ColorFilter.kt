// Stand-in for Jetpack Compose's ColorFilter: kept on images, not applied.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
class ColorFilter internal constructor(val color: Color) {
    companion object {
        fun tint(color: Color): ColorFilter = ColorFilter(color)

        /** tint of a colour packed in a Long (for the decompiled Java callers). */
        @JvmStatic
        fun tintOf(color: Long): ColorFilter = ColorFilter(Color(color.toULong()))
        /** tint with a blend mode (the stand-in keeps the color only). */
        fun tint(color: Color, blendMode: BlendMode): ColorFilter = ColorFilter(color)
    }
}
