package app.support;

import android.content.res.Resources;

/**
 * Converts sizes given in dp to pixels with the screen density; dp and dpToPx are the same step.
 */
public final class DensityUtils {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }
}
