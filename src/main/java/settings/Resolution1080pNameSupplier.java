/*
 * Supplies the name of Resolution.R_1080P as text, in the same form the name mappers write, for
 * use as a stored default.
 */
package settings;

import com.lanvavia.editor.dto.Resolution;
import kotlin.jvm.functions.Function0;

public final class Resolution1080pNameSupplier implements Function0 {
    @Override
    public final Object invoke() {
        String str;
        Resolution resolution = Resolution.R_1080P;
        if (resolution != null) {
            str = resolution.name();
        } else {
            str = null;
        }
        return str != null ? str : "null";
    }
}
