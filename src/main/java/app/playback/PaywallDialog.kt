package app.playback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The paywall's plain dialog: [content] inset by [padding] dp, dismissed through
 * [onDismissRequest].
 */
@Composable
fun PaywallDialog(
    onDismissRequest: () -> Unit,
    padding: Float,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Box(Modifier.padding(padding.dp)) {
            content()
        }
    }
}
