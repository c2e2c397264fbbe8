/*
 * Writes an enum as its constant name, and writes null as the text "null" so that the value can be
 * stored.
 */
package settings;

import kotlin.jvm.functions.Function1;

public final class StatusNameMapper implements Function1 {
    public static final StatusNameMapper INSTANCE = new StatusNameMapper();

    @Override
    public final Object invoke(Object obj) {
        String str;
        Enum value = (Enum) obj;
        str = value != null ? value.name() : null;
        return str != null ? str : "null";
    }
}
