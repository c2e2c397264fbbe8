/*
 * Draws a dot grid for the stage and is called as a draw lambda with a DrawScope. Each call reads
 * the current pan offset and zoom, maps the screen rectangle back into stage units and turns that
 * span into grid indices. It then maps each dot forward to screen pixels and draws it with an
 * alpha that fades toward the screen edges.
 */
package app.editor

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.core.MathUtils
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Dot grid background drawer.
 * Draw a faint dot grid aligned with stage coordinates.
 */
class DotGridDrawer(
    val spacing: Float,
    val color: Color,
    val radius: Float,
    val offset: MutableState<Offset>,
    val zoom: MutableFloatState
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height

        val stageOrigin = offset.value.let { Offset(0f - it.x, 0f - it.y) }
        val gridStartX = stageOrigin.x / zoom.floatValue
        val gridEndX = (width - offset.value.x) / zoom.floatValue
        val gridStartY = (0f - offset.value.y) / zoom.floatValue
        val gridEndY = (height - offset.value.y) / zoom.floatValue

        // Indices are padded by one on each side so partly visible cells are covered; for example
        // offset.x 100, zoom 2, width 800 and spacing 20 give a stage span of -50..350 and indices
        // -4..19.
        val startXIdx = floor(gridStartX / spacing).toInt() - 1
        val endXIdx = ceil(gridEndX / spacing).toInt() + 1
        val startYIdx = floor(gridStartY / spacing).toInt() - 1
        val endYIdx = ceil(gridEndY / spacing).toInt() + 1

        // Distance from the edges over which the dots fade in.
        val maxDist = minOf(width, height) * 0.25f

        for (yi in startYIdx..endYIdx) {
            val y = yi * spacing
            for (xi in startXIdx..endXIdx) {
                val x = xi * spacing
                // This inverts the mapping above: screen = zoom * stage + offset.
                val drawX = zoom.floatValue * x + offset.value.x
                val drawY = zoom.floatValue * y + offset.value.y

                // Skip if entirely off screen.
                if (drawX < -8f || drawX > width + 8f || drawY < -8f || drawY > height + 8f) {
                    continue
                }

                // This is the distance to the nearest screen edge, not to the center; inside the
                // 8px margin it goes negative, and the clamp turns that into 0.
                val distToCenter = minOf(
                    minOf(drawX, width - drawX),
                    minOf(drawY, height - drawY)
                )
                // For an 800x600 screen, maxDist is 150, so a dot 75px in gets t 0.5 and alpha (3
                // - 1) * 0.25 * 0.75 = 0.375.
                val t = MathUtils.clamp(distToCenter / maxDist, 0f, 1f)
                // Smoothstep fade from transparent at the edges up to 0.75 alpha.
                val alpha = (3f - t * 2f) * (t * t) * 0.75f

                scope.drawCircle(
                    color = color.copy(alpha = alpha),
                    radius = radius,
                    center = Offset(drawX, drawY)
                )
            }
        }
    }
}
