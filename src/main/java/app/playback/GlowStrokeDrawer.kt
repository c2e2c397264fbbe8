package app.playback

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The offer card's border for drawWithCache: while [highlighted], a 2 dp stroke with 12 dp corners
 * (the card's shape) in a gradient from [start] to [end]; otherwise nothing is drawn.
 */
class GlowStrokeDrawer(
    private val start: Color,
    private val end: Color,
    private val highlighted: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val strokeWidth = scope.density * 2f
        val corner = scope.density * 12f
        val brush = Brush.linearGradient(listOf(start, end))
        return scope.onDrawBehind {
            if (highlighted) {
                drawRoundRect(brush = brush, cornerRadius = CornerRadius(corner, corner), style = Stroke(width = strokeWidth))
            }
        }
    }
}
