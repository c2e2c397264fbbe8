// Stand-in for the obfuscated name rl.o0_2 under which the decompiled files read
// kotlinx.serialization.internal.LongSerializer.INSTANCE; the type itself is kotlinx.serialization.internal.LongSerializer.
package rl;

/**
 * Holds the one Long serializer under the field name the callers use.
 */
public final class o0_2 {

    /** kotlinx.serialization.internal.LongSerializer.INSTANCE */
    public static final kotlinx.serialization.internal.LongSerializer a = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private o0_2() {
    }
}
