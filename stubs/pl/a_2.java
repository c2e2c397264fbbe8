// Stand-in for the obfuscated name pl.a_2 under which the decompiled files call
// kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.element with its default
// arguments; the type itself is ClassSerialDescriptorBuilder.
package pl;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Adds one element to a descriptor being built, under the name the callers use.
 */
public final class a_2 {

    private a_2() {
    }

    /** builder.element(elementName, descriptor) with no annotations, not optional */
    public static void a(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, CollectionsKt.emptyList(), false);
    }
}
