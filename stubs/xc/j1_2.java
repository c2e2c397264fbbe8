// Stand-in for Compose's painterResource under the decompiled name xc.j1_2 (the watermark banner's
// icon), handing on to app.support.j1_2.
package xc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class j1_2 {
    public static Painter a(int id, int changed, Composer composer) {
        return app.support.j1_2.a(id, changed, composer);
    }
}
