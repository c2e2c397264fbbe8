// Stand-in for Jetpack Compose's BasicTextField: emits a text field node whose semantics hold its
// value and its change handler, so a test or the start can read and change the text, and a tap
// (which focuses it).
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.text.TextStyle

/** A text field's value and change handler, as semantics of its node. */
class TextFieldSemanticsElement(
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean
) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.editableText = value
        if (!readOnly) config.onTextChange = onValueChange
        // A tap on a field focuses it (no keyboard shows on the host): a click that does nothing more.
        if (!readOnly && enabled && config.onClick == null) config.onClick = {}
        if (!enabled) config.enabled = false
    }
}

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1
) {
    EmitLayoutNode("TextField", modifier then TextFieldSemanticsElement(value, onValueChange, enabled, readOnly), null) {}
}
