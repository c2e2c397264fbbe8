/*
 * Draws a composable's content and then paints gradient fades over chosen edges, for use as a
 * content-draw callback. The edge flag picks the axis: 0 means top and bottom, and any other value
 * means start and end. The placement is cast to the enum that matches that axis. Each fade is a
 * rectangle fadeLength dp deep, with a gradient that runs from the solid fade colour at the outer
 * edge to transparent inward.
 */
package app.slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.lanvavia.ui.elements.HorizontalFadeEdgePlacement
import com.lanvavia.ui.elements.VerticalFadeEdgePlacement

class FadeEdgeDrawer(
    private val fadeLength: Float,
    private val placement: Enum<*>,
    private val fadeColor: Color,
    private val edge: Int
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Edge 0 requires placement to be a VerticalFadeEdgePlacement, and any other edge value
        // requires a HorizontalFadeEdgePlacement; a mismatched pair makes the as-cast throw
        // ClassCastException before anything is drawn.
        when (edge) {
            0 -> {
                val verticalPlacement = placement as VerticalFadeEdgePlacement
                // Content is drawn first so the fade rectangles land on top of it rather than
                // underneath it.
                scope.drawContent()
                // fadeLength is read as dp and converted with the scope's density, so 16 at
                // density 2 gives a 32 px band.
                val fadePx = with(scope) { fadeLength.dp.toPx() }
                // Both turns on the top and bottom fades together; each other placement value
                // enables at most one of them.
                val top = verticalPlacement == VerticalFadeEdgePlacement.Top ||
                    verticalPlacement == VerticalFadeEdgePlacement.Both
                val bottom = verticalPlacement == VerticalFadeEdgePlacement.Bottom ||
                    verticalPlacement == VerticalFadeEdgePlacement.Both
                val width = scope.size.width
                val height = scope.size.height
                if (top) {
                    scope.drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(fadeColor, Color.Transparent),
                            startY = 0f,
                            endY = fadePx
                        ),
                        topLeft = Offset.Zero,
                        size = Size(width, fadePx)
                    )
                }
                // The bottom band starts at height - fadePx, so with Both and a band deeper than
                // half the height the two rectangles overlap.
                if (bottom) {
                    scope.drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, fadeColor),
                            startY = height - fadePx,
                            endY = height
                        ),
                        topLeft = Offset(0f, height - fadePx),
                        size = Size(width, fadePx)
                    )
                }
            }
            else -> {
                val horizontalPlacement = placement as HorizontalFadeEdgePlacement
                // As in the vertical branch, content goes down before the start and end fades.
                scope.drawContent()
                val fadePx = with(scope) { fadeLength.dp.toPx() }
                val start = horizontalPlacement == HorizontalFadeEdgePlacement.Start ||
                    horizontalPlacement == HorizontalFadeEdgePlacement.Both
                val end = horizontalPlacement == HorizontalFadeEdgePlacement.End ||
                    horizontalPlacement == HorizontalFadeEdgePlacement.Both
                val width = scope.size.width
                val height = scope.size.height
                if (start) {
                    scope.drawRect(
                        brush = Brush.horizontalGradient(
                            colors = listOf(fadeColor, Color.Transparent),
                            startX = 0f,
                            endX = fadePx
                        ),
                        topLeft = Offset.Zero,
                        size = Size(fadePx, height)
                    )
                }
                if (end) {
                    scope.drawRect(
                        brush = Brush.horizontalGradient(
                            colors = listOf(Color.Transparent, fadeColor),
                            startX = width - fadePx,
                            endX = width
                        ),
                        topLeft = Offset(width - fadePx, 0f),
                        size = Size(fadePx, height)
                    )
                }
            }
        }
    }
}
