// Stand-in for Compose graphics' Brush.Companion under its decompiled name p1.n_2 (Brush's
// companion extends it): `a` is verticalGradient's default-arguments form (mask 2 startY, 4 endY,
// 8 tileMode at their defaults), as PlayerControls builds its add button's gradient.
package p1;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.TileMode;

import java.util.List;

public class n_2 {
    public static LinearGradient a(n_2 companion, List colors, float startY, float endY, int mask) {
        float start = (mask & 2) != 0 ? 0.0F : startY;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return (LinearGradient) Brush.Companion.verticalGradient(colors, start, end, TileMode.Clamp);
    }
}
