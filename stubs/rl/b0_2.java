// Stand-in for the obfuscated name rl.b0_2 under which the decompiled files read
// kotlinx.serialization.internal.FloatSerializer.INSTANCE; the type itself is kotlinx.serialization.internal.FloatSerializer.
package rl;

/**
 * Holds the one Float serializer under the field name the callers use.
 */
public final class b0_2 {

    /** kotlinx.serialization.internal.FloatSerializer.INSTANCE */
    public static final kotlinx.serialization.internal.FloatSerializer a = kotlinx.serialization.internal.FloatSerializer.INSTANCE;

    private b0_2() {
    }
}
