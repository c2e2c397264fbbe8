// Stand-in for the obfuscated name rl.g_2 under which the decompiled files read
// kotlinx.serialization.internal.BooleanSerializer.INSTANCE; the type itself is kotlinx.serialization.internal.BooleanSerializer.
package rl;

/**
 * Holds the one Boolean serializer under the field name the callers use.
 */
public final class g_2 {

    /** kotlinx.serialization.internal.BooleanSerializer.INSTANCE */
    public static final kotlinx.serialization.internal.BooleanSerializer a = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private g_2() {
    }
}
