/*
 * Maps BackgroundDto to and from a six-element structure in the fixed order color, alpha,
 * cornerRadius, width, height, shape. The static block builds the single serializer instance and
 * its descriptor, and marks every element as required. serialize writes all six by index.
 * deserialize collects them in any order into locals plus a bit mask, and leaves the
 * required-field check to BackgroundDto's int-first constructor.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;

public final class BackgroundDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final BackgroundDtoSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        BackgroundDtoSerializer backgroundDtoSerializer = new BackgroundDtoSerializer();
        instance = backgroundDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.BackgroundDto", backgroundDtoSerializer, 6);
        // The false argument marks an element as not optional, which matches the decoding
        // constructor demanding every bit.
        builder.addElement("color", false);
        // Each ProtoNumberImpl is pushed right after its element so that the descriptor attaches
        // it to that element; the first arguments run from 1 to 6 in element order.
        builder.pushAnnotation(new ProtoNumberImpl(1, 1));
        builder.addElement("alpha", false);
        builder.pushAnnotation(new ProtoNumberImpl(2, 1));
        builder.addElement("cornerRadius", false); builder.pushAnnotation(new ProtoNumberImpl(3, 0));
        builder.addElement("width", false); builder.pushAnnotation(new ProtoNumberImpl(4, 0));
        builder.addElement("height", false); builder.pushAnnotation(new ProtoNumberImpl(5, 0));
        builder.addElement("shape", false); builder.pushAnnotation(new ProtoNumberImpl(6, 0));
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BackgroundDto backgroundDto = (BackgroundDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // color goes through the nullable path with IntSerializer so that a null color can be
        // written; the indexes used here must match the descriptor order.
        beginStructure.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, backgroundDto.color);
        beginStructure.encodeFloatElement(serialDesc, 1, backgroundDto.alpha);
        beginStructure.encodeFloatElement(serialDesc, 2, backgroundDto.cornerRadius);
        beginStructure.encodeFloatElement(serialDesc, 3, backgroundDto.width);
        beginStructure.encodeFloatElement(serialDesc, 4, backgroundDto.height);
        beginStructure.encodeStringElement(serialDesc, 5, backgroundDto.shape);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Child serializers are listed in descriptor index order; index 0 is the nullable wrapper
        // because color may be null.
        kotlinx.serialization.KSerializer nullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE);
        kotlinx.serialization.internal.FloatSerializer floatSerializer = kotlinx.serialization.internal.FloatSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{nullable, floatSerializer, floatSerializer, floatSerializer, floatSerializer, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        // The locals start at null or 0; a missing element leaves its bit clear, so the
        // constructor's mask check rejects the structure instead of storing the placeholder.
        Integer color = null;
        float alpha = 0.0f;
        float cornerRadius = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        String shape = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current color is passed back in, so a repeated index 0 hands the decoder
                    // the earlier value.
                    color = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.IntSerializer.INSTANCE, color);
                    seen |= 1;
                    break;
                case 1:
                    alpha = beginStructure.decodeFloatElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    cornerRadius = beginStructure.decodeFloatElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    width = beginStructure.decodeFloatElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    height = beginStructure.decodeFloatElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    shape = beginStructure.decodeStringElement(serialDesc, 5);
                    // Decoding all six elements, in any order, gives 1+2+4+8+16+32 = 63, exactly
                    // the mask the constructor requires.
                    seen |= 32;
                    break;
                default:
                    // Indexes above 5 have no element in this descriptor and abort the decode.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDesc);
        // The mask travels with the values, so the constructor, not this loop, rejects an
        // incomplete structure.
        return new BackgroundDto(seen, color, alpha, cornerRadius, width, height, shape);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
