package app.offers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

/** The offer dialog ComposeContent kind 1 draws. */
object OfferDialogFactory {
    /**
     * A dialog that [onDismiss] closes. No file builds an [OfferInfo] or [OfferDetails] or says what
     * of them the dialog shows, so it holds only the [modifier]'s box.
     */
    @JvmStatic
    @Composable
    fun show(onDismiss: () -> Unit, modifier: Modifier, info: OfferInfo, details: OfferDetails) {
        Dialog(onDismissRequest = onDismiss) {
            Box(modifier)
        }
    }
}
