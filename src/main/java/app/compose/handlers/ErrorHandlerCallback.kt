package app.compose.handlers

import androidx.compose.foundation.text.TextDragObserver

/** Tells the drag observer its drag ended (kind 0) or was cancelled (any other kind). */
class ErrorHandlerCallback(
    @JvmField val handler: TextDragObserver,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> handler.onDragEnd()
            else -> handler.onCancel()
        }
    }
}
