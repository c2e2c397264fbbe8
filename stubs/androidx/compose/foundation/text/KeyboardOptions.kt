// Stand-in for Jetpack Compose's KeyboardOptions and KeyboardActions: what a text field asks of
// the soft keyboard and what it does on its action; kept, no keyboard is shown on the host.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default
)

class KeyboardActions(val onDone: (() -> Unit)? = null)
