/*
 * Declares the shared shadow-opacity parameter with key "shadow_opacity" and its string resource.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class ShadowOpacityParam extends ParamBase {
    public static final ShadowOpacityParam SHADOW_OPACITY = new ShadowOpacityParam("shadow_opacity", R.string.param_shadow_opacity);

    public ShadowOpacityParam(String str, int i) {
        super(str, i);
    }
}
