/*
 * Zero-argument function that always returns the boxed long -1.
 */
package settings;

public final class NegativeOneLongSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return -1L;
    }
}
