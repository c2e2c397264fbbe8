// Stand-in for the obfuscated name rl.z0_2 under which the decompiled serializers call
// kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException.
package rl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reports the required elements missing from a decoded structure.
 */
public final class z0_2 {

    private z0_2() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void j(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
