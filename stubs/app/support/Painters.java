// Stand-in for Compose's painterResource under the decompiled name app.support.Painters (a second
// name of app.support.PainterResources), handing on to the Compose stand-in (androidx.compose.ui.res).
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Painters {
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
