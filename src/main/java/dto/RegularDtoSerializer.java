package dto;

import kotlinx.serialization.UnknownFieldException;

public final class RegularDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final RegularDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        RegularDtoSerializer regularSerializer = new RegularDtoSerializer();
        INSTANCE = regularSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("regular", regularSerializer, 1);
        // true marks speed optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("speed", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Stays 0.0f when speed is absent, but seen then remains 0, so the RegularDto constructor
        // can tell the value was not read.
        float speed = 0.0f;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 means the input names a field this type lacks.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                speed = compositeDecoder.decodeFloatElement(desc, 0);
                // With a single element the mask is simply set to 1; a repeated speed keeps the
                // last value read.
                seen = 1;
            }
        }
        compositeDecoder.endStructure(desc);
        return new RegularDto(seen, speed);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        RegularDto regularDto = (RegularDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regularDto, "value");
        float speed = regularDto.speed;
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // speed defaults to 1 and is only written when it differs or defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(desc, 0) || Float.compare(speed, 1.0f) != 0) {
            compositeEncoder.encodeFloatElement(desc, 0, speed);
        }
        compositeEncoder.endStructure(desc);
    }
}
