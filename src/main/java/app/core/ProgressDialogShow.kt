@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The progress dialog in the form the decompiled Java calls it (EditorScreenContent:
 * `ProgressDialog.show$default(changed, mask, onDismiss, composer, visible)`): while [visible], a
 * progress indicator in ProgressDialog over a dimmed scrim.
 */
object ProgressDialog {
    @JvmStatic
    fun `show$default`(changed: Int, mask: Int, onDismiss: Function0<*>, composer: Composer, visible: Boolean) {
        val body: @Composable () -> Unit = {
            ProgressDialog(visible, { onDismiss.invoke() }, Color(0x99000000.toInt())) {
                CircularProgressIndicator()
            }
        }
        (body as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** show$default under the name its restart lambda (app.common.TaggedInvoker) calls. */
    @JvmStatic
    fun show(changed: Int, mask: Int, onDismiss: Function0<*>, composer: Composer, visible: Boolean) =
        `show$default`(changed, mask, onDismiss, composer, visible)
}
