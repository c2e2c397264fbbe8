package app.support;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helper of the drawing code: an ARGB colour with its alpha replaced.
 */
public final class ColorAlpha {

    /** The colour with alpha set to the given fraction of 255, e.g. 0.5 gives 127. */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, (int) (alpha * 255.0f));
    }

    /** The same step under the name the tracking overlay calls. */
    public static int alpha(int color, float alpha) {
        return withAlpha(color, alpha);
    }
}
