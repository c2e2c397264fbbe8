// Stand-in for Jetpack Compose's BasicTextField over a TextFieldValue: the same text field node
// as the String form, which it hands on to; a text change from the semantics keeps the selection at the new end.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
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
    BasicTextField(value.text, { text -> onValueChange(TextFieldValue(text, TextRange(text.length))) }, modifier, enabled, readOnly, textStyle, singleLine, maxLines, minLines)
}
