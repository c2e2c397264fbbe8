package app.slider

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R

/**
 * Small dialogs the screens share.
 */
object ComposeWidgets {
    /**
     * A message dialog: title, message and one OK button; OK and dismissing both run [onDismiss].
     */
    @JvmStatic
    @Composable
    fun alertDialog(title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
