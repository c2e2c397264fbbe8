/*
 * Shared start_color parameter from ColorParamBase, edited with a labelled color picker; INSTANCE
 * aliases START_COLOR, which is initialized first.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class StartColorParam extends ColorParamBase {
    public static final StartColorParam START_COLOR = new StartColorParam("start_color", R.string.param_start_color);

    public static final StartColorParam INSTANCE = START_COLOR;
    public StartColorParam(String name, int labelRes) {
        super(name, labelRes);
    }
}
