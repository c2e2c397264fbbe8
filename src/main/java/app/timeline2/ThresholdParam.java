/*
 * Shared threshold float parameter, labelled from param_threshold and edited with a slider via
 * ParamBase.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ThresholdParam extends ParamBase {
    public static final ThresholdParam THRESHOLD = new ThresholdParam("threshold", R.string.param_threshold);

    public ThresholdParam(String name, int labelRes) {
        super(name, labelRes);
    }
}
