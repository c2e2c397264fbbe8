/*
 * Supplies the name of a Resolution captured at construction; that resolution must be non-null,
 * because name() is called on it directly.
 */
package settings;

import com.lanvavia.editor.dto.Resolution;
import kotlin.jvm.functions.Function0;

public final class ResolutionNameSupplier implements Function0 {
    public final Resolution resolution;

    public ResolutionNameSupplier(Resolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public final Object invoke() {
        String str = this.resolution.name();
        return str == null ? "null" : str;
    }
}
