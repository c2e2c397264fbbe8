// Stand-in for Compose's painterResource under the decompiled name app.support.j1_2, handing on
// to the Compose stand-in (androidx.compose.ui.res).
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class j1_2 {
    public static Painter a(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
