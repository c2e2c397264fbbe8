/*
 * Singleton one-argument function that turns a ConverterRegistration into the toString text of its
 * converter; any other argument fails the cast, and null fails the null check.
 */
package contentnegotiation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConverterNameMapper extends Lambda implements Function1 {
    public static final ConverterNameMapper INSTANCE = new ConverterNameMapper(1);

    @Override // pk.Function1
    public final Object invoke(Object obj) {
        ConverterRegistration converterRegistration = (ConverterRegistration) obj;
        Intrinsics.checkNotNullParameter(converterRegistration, "it");
        return converterRegistration.converter.toString();
    }

    public ConverterNameMapper(int arity) {
        super(arity);
    }
}
