package theme

import androidx.compose.ui.graphics.Color

/**
 * The accent colours: the default palette the colour picker saves and the named colours the
 * editor draws with. The first commit names these members but gives none of their values, so
 * each is a plain, distinct placeholder colour (opaque, readable on the dark surfaces).
 * Java callers read the ARGB-packed Compose colour as a long, Kotlin callers a Color.
 */
object AccentColor {
    val primary: Color = Color(0xFF2196F3)
    val glowStart: Color = Color(0xFF00BCD4)
    val glowEnd: Color = Color(0xFF9C27B0)

    @JvmField val value: Long = primary.value.toLong()
    @JvmField val muted: Long = Color(0xFF424242).value.toLong()
    @JvmField val badgeBackground: Long = Color(0xFF212121).value.toLong()
    @JvmField val iconTint: Long = Color(0xFFFFFFFF).value.toLong()

    /** The default palette, in picker order. */
    val defaults: List<Color> = listOf(
        Color(0xFFF44336),
        Color(0xFFFF9800),
        Color(0xFFFFEB3B),
        Color(0xFF4CAF50),
        Color(0xFF2196F3),
        Color(0xFF9C27B0),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
    )

    @JvmField val palette: List<Color> = defaults
}
