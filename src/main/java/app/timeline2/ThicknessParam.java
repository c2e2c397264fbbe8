/*
 * Shared thickness float parameter, labelled from param_thickness and edited with a slider via
 * ParamBase.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ThicknessParam extends ParamBase {
    public static final ThicknessParam THICKNESS = new ThicknessParam("thickness", R.string.param_thickness);

    public ThicknessParam(String name, int labelRes) {
        super(name, labelRes);
    }
}
