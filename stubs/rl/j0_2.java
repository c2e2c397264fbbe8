// Stand-in for the obfuscated name rl.j0_2 under which the decompiled files read
// kotlinx.serialization.internal.IntSerializer.INSTANCE; the type itself is kotlinx.serialization.internal.IntSerializer.
package rl;

/**
 * Holds the one Int serializer under the field name the callers use.
 */
public final class j0_2 {

    /** kotlinx.serialization.internal.IntSerializer.INSTANCE */
    public static final kotlinx.serialization.internal.IntSerializer a = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private j0_2() {
    }
}
