package app.support;

import androidx.compose.ui.geometry.RoundRect;

/** Rounded rectangles for clip outlines: the corner radius packed as x in the high and y in the low 32 bits. */
public final class RoundedRectPath {
    private RoundedRectPath() {
    }

    public static RoundRect of(long cornerRadius, float left, float top, float right, float bottom) {
        return androidx.compose.ui.geometry.RoundRectKt.RoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)));
    }

    /** of with the radius as a CornerRadius (TileDrawer.kt). */
    public static RoundRect roundRect(o1.a_2 cornerRadius, float left, float top, float right, float bottom) {
        return of(cornerRadius.packedValue, left, top, right, bottom);
    }
}
