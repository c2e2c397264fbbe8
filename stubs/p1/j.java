// Stand-in for Compose graphics' Path() factory under the decompiled name p1.j.a (an Android
// path; PlayerControls keeps one for the clip markers).
package p1;

import androidx.compose.ui.graphics.GraphicsKt;
import androidx.compose.ui.graphics.Path;

public final class j {
    private j() {
    }

    public static g_2 a() {
        return new g_2();
    }
}
