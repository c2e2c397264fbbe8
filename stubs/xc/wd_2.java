// Stand-in for the obfuscated name xc.wd_2 under which the decompiled serializers call
// kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable.
package xc;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Makes a serializer accept null, under the name the callers use.
 */
public final class wd_2 {

    private wd_2() {
    }

    /** KSerializer.nullable */
    public static KSerializer b(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
