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

    /**
     * The generated descriptor's hash (hashCodeImpl) over its serial name and the count of its
     * type parameters (MultiTaskLambda kind 7, which no caller builds).
     */
    public static int e(Object descriptor, int count) {
        return 31 * descriptor.hashCode() + count;
    }
}
