package app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.root.PlayheadState

/**
 * Shows a screen's snackbar messages: the message's string resource, suspending while it shows.
 */
object SnackbarMessages {
    suspend fun show(event: PlayheadState, context: Context, snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(context.getString(event.messageRes))
    }
}
