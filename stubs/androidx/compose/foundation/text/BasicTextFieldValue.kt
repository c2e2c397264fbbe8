// Stand-in for Jetpack Compose's BasicTextField over a TextFieldValue: the same text field node
// as the String form; a text change from the semantics keeps the selection at the new end.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    cursorBrush: Brush = SolidColor(Color.Black)
) {
    val onTextChange: (String) -> Unit = { text -> onValueChange(TextFieldValue(text, TextRange(text.length))) }
    EmitLayoutNode("TextField", modifier then TextFieldSemanticsElement(value.text, onTextChange, enabled, readOnly), null) {}
}
