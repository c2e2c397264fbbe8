// Stand-in for the obfuscated name rl.m1_2 under which the decompiled files read
// kotlinx.serialization.internal.StringSerializer.INSTANCE; the type itself is kotlinx.serialization.internal.StringSerializer.
package rl;

/**
 * Holds the one String serializer under the field name the callers use.
 */
public final class m1_2 {

    /** kotlinx.serialization.internal.StringSerializer.INSTANCE */
    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    /** the String serializer's descriptor */
    public static final kotlinx.serialization.descriptors.SerialDescriptor b = a.getDescriptor();

    private m1_2() {
    }
}
