// Stand-in for Compose ui's Alignment.Companion under the decompiled name j1.c_2: its fifteen
// values as static fields in the library's declaration order (y TopStart, z TopCenter, A TopEnd,
// B CenterStart, C Center, D CenterEnd, E BottomStart, F BottomCenter, G BottomEnd, H Top,
// I CenterVertically, J Bottom, K Start, L CenterHorizontally, M End).
package j1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment y = Alignment.Companion.getTopStart();
    public static final Alignment z = Alignment.Companion.getTopCenter();
    public static final Alignment A = Alignment.Companion.getTopEnd();
    public static final Alignment B = Alignment.Companion.getCenterStart();
    public static final Alignment C = Alignment.Companion.getCenter();
    public static final Alignment D = Alignment.Companion.getCenterEnd();
    public static final Alignment E = Alignment.Companion.getBottomStart();
    public static final Alignment F = Alignment.Companion.getBottomCenter();
    public static final Alignment G = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical H = Alignment.Companion.getTop();
    public static final Alignment.Vertical I = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical J = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal K = Alignment.Companion.getStart();
    public static final Alignment.Horizontal L = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal M = Alignment.Companion.getEnd();

    private c_2() {
    }
}
