package app.curves

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.timeline2.Curve2
import app.timeline2.SpeedPoint

/**
 * A speed curve preset's card in its compiled form (modifier, curve, then the size and colors the
 * curve list passes, composer, changed bits): the curve's points joined by lines across the card.
 */
object CurveViews {
    @JvmStatic
    fun CurveCard(
        modifier: Modifier,
        curve: Curve2,
        sizeDp: Int,
        strokeWidth: Float,
        padding: Float,
        lineColor: Long,
        pointColor: Long,
        pointRadius: Float,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Canvas(modifier) {
                val points = curve.points.filterIsInstance<SpeedPoint>()
                for (i in 1 until points.size) {
                    drawLine(
                        Color.Black,
                        Offset(points[i - 1].position * size.width, size.height * (1f - points[i - 1].value)),
                        Offset(points[i].position * size.width, size.height * (1f - points[i].value)),
                    )
                }
            }
        }
    }
}
