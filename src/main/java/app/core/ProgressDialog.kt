package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

/**
 * The export panel's dialog (Overlay.kt's drawStatusPanel): while [visible], [content] fills a
 * dialog over a [scrimColor] background; [onDismiss] is its dismiss request.
 */
@Composable
fun ProgressDialog(visible: Boolean, onDismiss: () -> Unit, scrimColor: Color, content: @Composable () -> Unit) {
    if (visible) {
        Dialog(onDismissRequest = onDismiss) {
            Box(Modifier.fillMaxSize().background(scrimColor)) {
                content()
            }
        }
    }
}
