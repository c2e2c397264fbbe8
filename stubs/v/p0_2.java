// Stands in for Compose foundation's Image(painter, ...) under its R8 name v.p0_2: `a` takes the
// decompiled callers' arguments (the colour filter as p1.k_2) and composes the stand-in's Image.
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class p0_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); mask bits pick the defaults. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, p1.k_2 tint, Composer composer, int changed, int mask) {
        ColorFilter colorFilter = tint == null ? null : ColorFilter.Companion.tintOf(tint.color);
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }
}
