// Stand-in for Compose foundation's SizeKt under the decompiled name
// androidx.compose.foundation.layout.SizeModifiers: animateItemSize(modifier, size) is
// Modifier.size(size.dp) as the sticker items call it, handing on to c_2.j.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    public static Modifier animateItemSize(Modifier modifier, float size) {
        return c_2.j(modifier, size);
    }
}
