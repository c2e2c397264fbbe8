/*
 * Declares the shared blurriness parameter with key "blurriness" and its string resource; INSTANCE
 * is the same object.
 */
package app.timeline2;

import com.lanvavia.app.R;

public final class BlurrinessParam extends ParamBase {
    public static final BlurrinessParam BLURRINESS = new BlurrinessParam("blurriness", R.string.param_blurriness);

    public static final BlurrinessParam INSTANCE = BLURRINESS;
    public BlurrinessParam(String str, int i) {
        super(str, i);
    }
}
