/*
 * Zero-argument function that always returns the boxed float 2.0.
 */
package settings;

public final class ConstantFloatSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return 2.0f;
    }
}
