/*
 * Supplies the empty string as a constant default on every invocation.
 */
package settings;

import kotlin.jvm.functions.Function0;

public final class EmptyStringSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "";
    }
}
