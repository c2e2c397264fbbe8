package theme

import androidx.compose.ui.graphics.Color

/**
 * The paywall's names for the accent glow colours (AccentColor.glowStart / glowEnd), which the
 * selected offer card's border runs between.
 */
object PaywallColors {
    val GlowStart: Color get() = AccentColor.glowStart
    val GlowEnd: Color get() = AccentColor.glowEnd
}
