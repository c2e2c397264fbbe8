// Part of the stand-in for material3's OutlinedTextField (Java callers reach it through
// androidx.compose.material3.j3_2.a): like the stand-in's BasicTextField it emits a text field
// node whose semantics hold the value and the change handler; the label is composed inside it.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.material3

import androidx.compose.foundation.text.TextFieldSemanticsElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode

@Composable
fun OutlinedTextFieldNode(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, readOnly: Boolean, label: Any?) {
    val element = TextFieldSemanticsElement(value, onValueChange, true, readOnly)
    EmitLayoutNode("OutlinedTextField", (modifier ?: Modifier) then element, null) {
        (label as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
    }
}
