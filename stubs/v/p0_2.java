// Stands in for Compose foundation's Image under the decompiled name v.p0_2.a
// (painter, description, modifier, alignment, content scale, alpha, colour filter, composer,
// changed, defaults mask): hands on to image.Images.draw.
package v;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class p0_2 {
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        image.Images.draw(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
