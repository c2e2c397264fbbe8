package dto;

import kotlinx.serialization.UnknownFieldException;


public final class StrokeDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final StrokeDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        StrokeDtoSerializer strokeDtoSerializer = new StrokeDtoSerializer();
        INSTANCE = strokeDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.StrokeDto", strokeDtoSerializer, 2);
        // Both elements pass false as the optional flag, so input is expected to carry each one
        // even when color is null.
        pluginGeneratedSerialDescriptor.addElement("color", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // color's serializer is wrapped by getNullable, which lets the encoded value be an
        // explicit null.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        Integer color = null;
        float width = 0.0f;
        boolean reading = true;
        // Each bit marks a decoded element.
        int seen = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The nullable decode accepts a null marker in the input, and the earlier value is
                // passed along for formats that merge repeats.
                color = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, color);
                seen |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    // Only indices 0 and 1 exist; anything else raises UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                width = compositeDecoder.decodeFloatElement(desc, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(desc);
        // Bits are color 1 and width 2; for example, input with only width yields seen 2 with
        // color null, and the mask rather than the null shows that color was missing.
        return new StrokeDto(seen, color, width);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        StrokeDto strokeDto = (StrokeDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strokeDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // A null color is written as an explicit null rather than skipped.
        compositeEncoder.encodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, strokeDto.color);
        compositeEncoder.encodeFloatElement(desc, 1, strokeDto.width);
        compositeEncoder.endStructure(desc);
    }
}
