/*
 * Applies a single float, fixed at construction, to the value it is given, with kind choosing the
 * target. The targets are a speed state's scale, a black overlay's alpha over a draw scope, and an
 * editor state's screen width or timeline speed. Any other kind sets an export state's aspect
 * ratio.
 */
package app.editor.actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import editor.state.EditorState
import app.export.ExportState

class ReducerFunction(
    private val kind: Int,
    private val amount: Float,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as SpeedState).copy(scale = amount)
        1 -> (value as SpeedState).copy(scale = amount)
        2 -> (value as SpeedState).copy(scale = amount)
        3 -> (value as SpeedState).copy(scale = amount)
        4 -> {
            val scope = value as DrawScope
            // The amount acts as alpha, so 0 leaves the frame unchanged and 1 covers it in opaque
            // black.
            scope.drawRect(Color.Black.copy(alpha = amount), size = scope.size)
        }
        5 -> {
            val state = value as EditorState
            state.copy(screenWidthPx = amount)
        }
        6 -> {
            val state = value as EditorState
            state.copy(timelineSpeedPxPerSec = amount)
        }
        else -> {
            val state = value as ExportState
            // Only the aspect ratio changes (EditorActionRunner hands kind 7 the crop's aspect ratio).
            state.copy(aspectRatio = amount)
        }
    }
}
