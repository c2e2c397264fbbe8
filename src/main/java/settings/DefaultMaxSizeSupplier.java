/*
 * Supplies one fixed long constant, boxed, each time it is invoked.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class DefaultMaxSizeSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return 314572800L;
    }
}
