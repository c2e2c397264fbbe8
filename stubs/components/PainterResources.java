// Stand-in for Compose's painterResource under the decompiled name components.PainterResources,
// handing on to the Compose stand-in (androidx.compose.ui.res).
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PainterResources {
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
