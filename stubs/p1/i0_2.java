// Stand-in for the static helper of Compose graphics' Path under its decompiled name p1.i0_2
// (b = Path.addRoundRect with the default direction; ClipPainter adds a clip's rounded outline).
package p1;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;

public final class i0_2 {
    private i0_2() {
    }

    public static void b(Path path, RoundRect roundRect) {
        path.addRoundRect(roundRect);
    }
}
