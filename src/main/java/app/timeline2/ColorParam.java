/*
 * Defines the single color parameter, keyed "color" and labelled with R.string.param_color;
 * INSTANCE is the same object.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ColorParam extends ColorParamBase {
    public static final ColorParam COLOR = new ColorParam("color", R.string.param_color);

    public static final ColorParam INSTANCE = COLOR;
    public ColorParam(String str, int i) {
        super(str, i);
    }
}
