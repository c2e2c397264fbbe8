/*
 * Turns an enum constant into its name, giving the text "null" for a null input; one shared
 * INSTANCE serves every caller.
 */
package settings;

public final class EnumNameFunction implements kotlin.jvm.functions.Function1 {
    public static final EnumNameFunction INSTANCE = new EnumNameFunction();

    @Override
    public final Object invoke(Object enumEntry) {
        Enum _enum = (Enum) enumEntry;
        if (_enum == null) {
            return "null";
        }
        String name = _enum.name();
        return name == null ? "null" : name;
    }
}
