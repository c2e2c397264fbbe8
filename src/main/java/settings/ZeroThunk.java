package settings;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that always yields boxed Integer zero, typed as Object.
 */
public final class ZeroThunk implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return 0;
    }
}
