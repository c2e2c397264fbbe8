/*
 * Supplies the name of a Resolution captured at construction, or the text "null" when it is null,
 * which ResolutionParser reads back as null.
 */
package settings;

import com.lanvavia.editor.dto.Resolution;
import kotlin.jvm.functions.Function0;

public final class ResolutionNameSupplierB implements Function0 {
    public final Object resolution;

    public ResolutionNameSupplierB(Resolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public final Object invoke() {
        String str;
        Enum resolution = (Enum) this.resolution;
        str = resolution != null ? resolution.name() : null;
        return str != null ? str : "null";
    }
}
