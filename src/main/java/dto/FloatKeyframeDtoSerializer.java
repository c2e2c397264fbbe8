/*
 * Converts keyframe objects holding a float value, a long time and an interpolator to and from
 * kotlinx.serialization formats. A single shared instance owns a three-element descriptor. Its
 * element order fixes the indexes used by childSerializers, by deserialize and by the mask handed
 * to the FloatKeyframeDto constructor. Decoding takes elements in whatever order the format
 * reports them and records each one in a bitmask.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;

public final class FloatKeyframeDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared before the static block, which passes it to the descriptor. Static initializers run
     * in textual order, so placing it after that block would hand the descriptor null.
     */
    public static final FloatKeyframeDtoSerializer instance = new FloatKeyframeDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.FloatKeyframeDto", instance, 3);
        // Each addElement passes false, so all three elements are required. pushAnnotation
        // attaches the following number annotation to the element just added.
        serialDesc.addElement("float", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(1, 0));
        serialDesc.addElement("time", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(2, 0));
        serialDesc.addElement("interpolator", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(3, 0));
        descriptor = serialDesc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The interpolator serializer comes from the lazy array at index 2, which matches the
        // interpolator's element index, and is resolved on first use.
        kotlin.Lazy[] childSerializers = FloatKeyframeDto.serializers;
        return new kotlinx.serialization.KSerializer[]{
            kotlinx.serialization.internal.FloatSerializer.INSTANCE,
            kotlinx.serialization.internal.LongSerializer.INSTANCE,
            (kotlinx.serialization.KSerializer) childSerializers[2].getValue(),
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = FloatKeyframeDto.serializers;
        InterpolatorDto interpolator = null;
        // bit mask of the elements read from the input
        int mask = 0;
        float floatValue = 0.0F;
        long time = 0L;
        boolean decoding = true;
        while (decoding) {
            // The loop ends when the decoder returns -1, and any other index above 2 or below -1
            // throws UnknownFieldException. For example, input with only time and interpolator
            // leaves mask 6, with floatValue still 0.
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                floatValue = beginStructure.decodeFloatElement(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                time = beginStructure.decodeLongElement(descriptor2, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The interpolator read so far is passed back as the previous value, so a repeated
                // element reaches its serializer together with the earlier result.
                interpolator = (InterpolatorDto) beginStructure.decodeSerializableElement(descriptor2, 2, (kotlinx.serialization.KSerializer) lazyArr[2].getValue(), interpolator);
                mask |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new FloatKeyframeDto(mask, floatValue, time, interpolator);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        FloatKeyframeDto floatKeyframeDto = (FloatKeyframeDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatKeyframeDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element writing is delegated to FloatKeyframeDto.write, between the beginStructure and endStructure calls on the
        // structure.
        FloatKeyframeDto.write(floatKeyframeDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    public static final FloatKeyframeDtoSerializer INSTANCE = instance;
}
