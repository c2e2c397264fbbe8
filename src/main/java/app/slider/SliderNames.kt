package app.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** ComposeWidgets.imageWithBorder under the top-level name LabelContent calls. */
@Composable
fun imageWithBorder(modifier: Modifier, painter: Painter) = ComposeWidgets.imageWithBorder(modifier, painter)

/** ComposeWidgets.drawGrid under the top-level name and parameter names SpeedGraphDrawer calls it by. */
fun drawGrid(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    inset: Float,
    topOffset: Float,
    labelOffset: Float,
    drawableHeight: Float,
    drawableWidth: Float,
    lineColor: androidx.compose.ui.graphics.Color,
    pathEffect: androidx.compose.ui.graphics.PathEffect?,
    divisions: Int,
    emphasizeBaseline: Boolean,
) = ComposeWidgets.drawGrid(scope, inset, topOffset, labelOffset, drawableHeight, drawableWidth, lineColor, pathEffect, divisions, emphasizeBaseline)

/** SpeedCurveTable.drawCurvePath under the parameter names the curve drawers (GridLineDrawer, SpeedGraphDrawer) call it by. */
fun drawCurvePath(
    path: android.graphics.Path,
    width: Float,
    height: Float,
    points: List<*>,
    insetX: Float,
    insetY: Float,
    valueProvider: (Float) -> Float,
) = app.editor.actions.SpeedCurveTable.drawCurvePath(path, width, height, points, insetX, insetY, valueProvider)
