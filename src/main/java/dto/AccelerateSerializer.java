/*
 * Converts Accelerate values to and from any kotlinx.serialization format as a structure with a
 * single float element, intensity, at index 0. The static initializer first creates the one shared
 * instance and then builds the descriptor that names the element and attaches a ProtoNumberImpl
 * annotation to it. serialize and deserialize each open and close a structure against that same
 * descriptor.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;

public final class AccelerateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AccelerateSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Accelerate value = (Accelerate) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeFloatElement(descriptor2, 0, value.intensity);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Placeholder until element 0 arrives; if the input has no intensity, the loop ends with
        // seenMask still 0 and the constructor receives that mask.
        float intensity = 0.0f;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 marks the end of the structure, and any index other than 0 is rejected with
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                intensity = input.decodeFloatElement(descriptor2, 0);
                seenMask |= 1;
            } else {
                reading = false;
            }
        }
        input.endStructure(descriptor2);
        return new Accelerate(seenMask, intensity);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    static {
        AccelerateSerializer accelerateSerializer = new AccelerateSerializer();
        instance = accelerateSerializer;
        // The instance must exist before this line because the descriptor is given it as its
        // serializer; the final argument 1 is the element count.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.Accelerate", accelerateSerializer, 1);
        serialDescriptor.addElement("intensity", false);
        serialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 0));
        descriptor = serialDescriptor;
    }
}
