/*
 * Converts BooleanVectorDto to and from a one-element structure that holds a boolean named value.
 * serialize omits the element when it is false unless the format asks for defaults. deserialize
 * treats a missing element as false with an empty mask. The static block builds the descriptor
 * that both directions use.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BooleanVectorDtoSerializer implements GeneratedSerializer {
    public static final BooleanVectorDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BooleanVectorDto booleanVectorDto = (BooleanVectorDto) obj;

        boolean value = booleanVectorDto.value;
        SerialDescriptor serialDescriptor = BooleanVectorDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // false is the default, so a false value is written only when shouldEncodeElementDefault
        // asks for it, while true is always written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value) {
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 0, value);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BooleanVectorDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        // Starts at false, which stands when the element never appears.
        boolean value = false;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 is the only element, so any other index aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 0);
                // The mask is assigned rather than ORed because there is only one bit. A stream
                // holding value gives seen = 1, and an empty one leaves seen = 0.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new BooleanVectorDto(seen, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BooleanVectorDtoSerializer booleanVectorDtoSerializer = new BooleanVectorDtoSerializer();
        INSTANCE = booleanVectorDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VectorDto.BooleanVectorDto", booleanVectorDtoSerializer, 1);
        // true marks value as optional, matching the default handling in serialize and
        // deserialize.
        pluginGeneratedSerialDescriptor.addElement("value", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberAnnotation());
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
