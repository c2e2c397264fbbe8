// Stand-in for material3's OutlinedTextField under the decompiled name
// androidx.compose.material3.j3_2.a, for Java callers: value, change handler, modifier, read-only,
// text style, label, error, then the parts the callers leave empty or zero, the shape and the
// colours, then the composer and changed flags. Like the stand-in's BasicTextField it emits a
// text field node whose semantics hold the value and the change handler; the label is composed
// inside it.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.material3

import androidx.compose.foundation.text.TextFieldSemanticsElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitLayoutNode

object j3_2 {
    @JvmStatic
    @Composable
    fun a(
        value: String,
        onValueChange: Any,
        modifier: Modifier?,
        readOnly: Boolean,
        textStyle: Any?,
        label: Any?,
        isError: Boolean,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        p10: Int,
        p11: Int,
        shape: Any?,
        colors: Any?,
    ) {
        val element = TextFieldSemanticsElement(value, onValueChange as (String) -> Unit, true, readOnly)
        EmitLayoutNode("OutlinedTextField", (modifier ?: Modifier) then element, null) {
            (label as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0)
        }
    }
}
