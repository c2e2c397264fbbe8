/*
 * Returns boxed false whenever it is invoked.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class FalseSupplierC implements Function0 {
    @Override
    public final Object invoke() {
        return false;
    }
}
