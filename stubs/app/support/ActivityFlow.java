// Stand-in for Compose's painterResource under the decompiled name app.support.ActivityFlow
// (iconPainter, as the font list's search field calls it), handing on like
// app.support.PainterResources.
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class ActivityFlow {
    public static Painter iconPainter(int id, int changed, Composer composer) {
        return PainterResources.painterResource(id, changed, composer);
    }
}
