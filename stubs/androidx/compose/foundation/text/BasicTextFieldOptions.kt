// Stand-in for the overload of Jetpack Compose's BasicTextField that takes keyboard options and
// actions, a cursor brush and a decoration box: the decoration box composed around the same text
// field node as BasicTextField (the cursor is not drawn on the host), whose semantics carry the
// keyboard's action (onDone), as its action key runs it.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() }
) {
    val done = keyboardActions.onDone
    val withAction = if (done == null) modifier else modifier then androidx.compose.ui.semantics.ImeActionElement(done)
    decorationBox { BasicTextField(value, onValueChange, withAction, enabled, readOnly, textStyle, singleLine) }
}
