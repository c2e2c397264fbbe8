package app.playback

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The paywall's plain dialog (OfferDialogHost's form without a bottom sheet): the first commit's
 * PaywallSheet, a dialog-hosted sheet over a scrim, holding [content] (in the sheet's column)
 * and dismissed through [onDismissRequest].
 */
@Composable
fun PaywallDialog(
    onDismissRequest: () -> Unit,
    padding: Float,
    content: @Composable () -> Unit,
) {
    // The compiler plugin makes a composable lambda literal a ComposableLambda.
    val sheetContent: @Composable ColumnScope.() -> Unit = { content() }
    PaywallSheetKt.PaywallSheet(onDismissRequest, padding, sheetContent as ComposableLambda, currentComposer, 0)
}
