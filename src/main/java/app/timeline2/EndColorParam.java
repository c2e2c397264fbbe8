/*
 * Defines the single end color parameter, keyed "end_color" and labelled with
 * R.string.param_end_color; INSTANCE is the same object.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class EndColorParam extends ColorParamBase {
    public static final EndColorParam END_COLOR = new EndColorParam("end_color", R.string.param_end_color);

    public static final EndColorParam INSTANCE = END_COLOR;
    public EndColorParam(String str, int i) {
        super(str, i);
    }
}
