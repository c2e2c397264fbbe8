// Stand-in for material3's OutlinedTextField under the decompiled name
// androidx.compose.material3.j3_2.a: value, change handler, modifier, read-only, text style,
// label, error, then the parts the callers leave empty or zero, the shape and the colours, then
// the composer and changed flags. Hands on to OutlinedTextFieldNode (value, change handler,
// modifier, read-only, label); the rest is not drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class j3_2 {
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, Object label,
            boolean isError, Object placeholder, Object leadingIcon, Object trailingIcon, int p10, int p11, Object shape, Object colors,
            Composer composer, int changed) {
        OutlinedTextFieldNodeKt.OutlinedTextFieldNode(value, onValueChange, modifier, readOnly, label, composer, 0);
    }
}
