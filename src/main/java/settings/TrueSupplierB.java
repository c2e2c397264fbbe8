/*
 * Supplies a boxed true as a constant value on each call.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class TrueSupplierB implements Function0 {
    @Override
    public final Object invoke() {
        return true;
    }
}
