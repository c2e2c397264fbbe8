/*
 * Shared color_sensitivity float parameter; ParamBase gives it FLOAT_MAPPER, KIND_4 and a labelled
 * slider control.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ColorSensitivityParam extends ParamBase {
    public static final ColorSensitivityParam COLOR_SENSITIVITY = new ColorSensitivityParam("color_sensitivity", R.string.param_color_sensitivity);

    public ColorSensitivityParam(String name, int labelRes) {
        super(name, labelRes);
    }
}
