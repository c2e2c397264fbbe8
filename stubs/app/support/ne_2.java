// Stand-in for the obfuscated name app.support.ne_2, a class the shrinker merged from
// kotlinx.serialization.descriptors.SerialDescriptorsKt; each member hands on to the real one.
package app.support;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Builds serial descriptors, under the names the callers use.
 */
public final class ne_2 {

    private ne_2() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    public static SerialDescriptor b(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builderAction);
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters) with an empty builder */
    public static SerialDescriptor c(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
