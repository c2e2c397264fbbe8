/*
 * A (DrawScope) -> Unit function that paints a red circle at 70% opacity with a fixed center and
 * radius.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CircleDrawFunction(val radius: Float, val centerX: Float, val centerY: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // A zero or negative radius draws nothing.
        if (radius > 0) {
            scope.drawCircle(
                color = Color(0xFFD32F2F).copy(alpha = 0.7f),
                radius = radius,
                center = Offset(centerX, centerY),
            )
        }
    }
}
