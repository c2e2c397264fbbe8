package colorpicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * drawThumb as the slider drawers call it (CheckerboardDrawer, ColorSliderDrawer): the thumb of
 * the given radius (its size twice that), stroke width and packed colour, on scope.
 */
fun drawThumb(scope: DrawScope, center: Offset, radius: Float, strokeWidth: Float, colorLong: Long) {
    scope.drawThumb(
        center = center,
        thumbSizePx = radius * 2f,
        strokeWidthPx = strokeWidth,
        thumbColor = Color(colorLong.toULong()),
    )
}
