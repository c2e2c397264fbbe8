/*
 * Pixel sizes converted once from dp when the class loads, shared by the badge and pin drawing.
 */
package app.pathcache;

import app.support.DensityUtils;

public abstract class Dimens {
    public static final float spacingSmall = DensityUtils.dpToPx(4.0F);
    public static final float cornerRadius = DensityUtils.dpToPx(5.0F);
    public static final float textSize = DensityUtils.dpToPx(10.0F);
    public static final float pinInset = DensityUtils.dpToPx(4.0F);
    public static final float pinSize = DensityUtils.dpToPx(16.0F);
    public static final float pinCornerRadius = DensityUtils.dpToPx(5.0F);
    public static final float iconSize = DensityUtils.dpToPx(12.0F);
    /**
     * 4 dp pin inset plus (16 − 12) / 2 dp centres the 12 dp icon in the 16 dp pin square.
     */
    public static final float iconInset = DensityUtils.dpToPx(6.0F);
}
