/*
 * Density with both pixel density and font scale fixed at 1, so dp, sp and px convert one to one.
 */
package app.scroll;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
