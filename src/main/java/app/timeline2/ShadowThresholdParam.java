/*
 * Declares the shared shadow-threshold parameter with key "shadow_threshold" and its string
 * resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ShadowThresholdParam extends ParamBase {
    public static final ShadowThresholdParam SHADOW_THRESHOLD = new ShadowThresholdParam("shadow_threshold", R.string.param_shadow_threshold);

    public ShadowThresholdParam(String str, int i) {
        super(str, i);
    }
}
