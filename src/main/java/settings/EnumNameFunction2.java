/*
 * Maps an enum constant to its name() string; a null argument yields the text "null", and a
 * non-enum argument fails the cast with ClassCastException.
 */
package settings;

import kotlin.jvm.functions.Function1;

public final class EnumNameFunction2 implements Function1 {
    /**
     * Shared stateless instance, so callers need not allocate their own.
     */
    public static final EnumNameFunction2 INSTANCE = new EnumNameFunction2();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Enum<?> value = (Enum<?>) object;
        String name;
        return (value == null || (name = value.name()) == null) ? "null" : name;
    }
}
