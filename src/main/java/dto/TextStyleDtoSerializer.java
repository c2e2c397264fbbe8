/*
 * Maps TextStyleDto to and from a six-element structure: five nested style objects, each delegated
 * to its own serializer, followed by a nullable font string. The static block creates the single
 * instance and its descriptor. serialize writes the elements by index. deserialize gathers them in
 * any order with a bit mask, which TextStyleDto's int-first constructor checks for completeness.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;

public final class TextStyleDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final TextStyleDtoSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        TextStyleDtoSerializer textStyleDtoSerializer = new TextStyleDtoSerializer();
        instance = textStyleDtoSerializer;
        // The element count 6 must match the addElement calls below, since serialize and
        // deserialize use indexes 0 to 5.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.TextStyleDto", textStyleDtoSerializer, 6);
        builder.addElement("basic", false);
        // Annotations attach to the element added just before them, so each pushAnnotation must
        // follow its own addElement.
        builder.pushAnnotation(new ProtoNumberImpl(1, 1));
        builder.addElement("stroke", false);
        builder.pushAnnotation(new ProtoNumberImpl(2, 1));
        builder.addElement("shadow", false); builder.pushAnnotation(new ProtoNumberImpl(3, 0));
        builder.addElement("background", false); builder.pushAnnotation(new ProtoNumberImpl(4, 0));
        builder.addElement("layout", false); builder.pushAnnotation(new ProtoNumberImpl(5, 0));
        builder.addElement("font", false); builder.pushAnnotation(new ProtoNumberImpl(6, 0));
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TextStyleDto textStyleDto = (TextStyleDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyleDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Nested objects are handed to their own serializers, which write them as sub-structures
        // inside this one.
        beginStructure.encodeSerializableElement(serialDesc, 0, BasicDtoSerializer.INSTANCE, textStyleDto.basic);
        beginStructure.encodeSerializableElement(serialDesc, 1, StrokeDtoSerializer.INSTANCE, textStyleDto.stroke);
        beginStructure.encodeSerializableElement(serialDesc, 2, ShadowDtoSerializer.INSTANCE, textStyleDto.shadow);
        beginStructure.encodeSerializableElement(serialDesc, 3, BackgroundDtoSerializer.instance, textStyleDto.background);
        beginStructure.encodeSerializableElement(serialDesc, 4, LayoutDtoSerializer.instance, textStyleDto.layout);
        // Only font goes through the nullable path, so it is the one element that can be written
        // as null.
        beginStructure.encodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, textStyleDto.font);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order must match the descriptor; only font, at index 5, is wrapped as nullable.
        return new kotlinx.serialization.KSerializer[]{BasicDtoSerializer.INSTANCE, StrokeDtoSerializer.INSTANCE, ShadowDtoSerializer.INSTANCE, BackgroundDtoSerializer.instance, LayoutDtoSerializer.instance, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        // Each starts as null; an element that is never decoded keeps its bit clear, so the
        // constructor throws instead of storing the null.
        BasicDto basicDto = null;
        StrokeDto strokeDto = null;
        ShadowDto shadowDto = null;
        BackgroundDto backgroundDto = null;
        LayoutDto layoutDto = null;
        String font = null;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value decoded so far is passed back, so a repeated index hands the
                    // nested serializer the earlier object.
                    basicDto = (BasicDto) beginStructure.decodeSerializableElement(serialDesc, 0, BasicDtoSerializer.INSTANCE, basicDto);
                    seen |= 1;
                    break;
                case 1:
                    strokeDto = (StrokeDto) beginStructure.decodeSerializableElement(serialDesc, 1, StrokeDtoSerializer.INSTANCE, strokeDto);
                    seen |= 2;
                    break;
                case 2:
                    shadowDto = (ShadowDto) beginStructure.decodeSerializableElement(serialDesc, 2, ShadowDtoSerializer.INSTANCE, shadowDto);
                    seen |= 4;
                    break;
                case 3:
                    backgroundDto = (BackgroundDto) beginStructure.decodeSerializableElement(serialDesc, 3, BackgroundDtoSerializer.instance, backgroundDto);
                    seen |= 8;
                    break;
                case 4:
                    layoutDto = (LayoutDto) beginStructure.decodeSerializableElement(serialDesc, 4, LayoutDtoSerializer.instance, layoutDto);
                    seen |= 16;
                    break;
                case 5:
                    // A decoded null font still sets bit 32, so an explicit null counts as
                    // present.
                    font = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, font);
                    seen |= 32;
                    break;
                default:
                    // An index above 5 matches no element and stops the decode with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDesc);
        // For example, reading every element except layout leaves seen at 47, which fails the
        // constructor's check against 63.
        return new TextStyleDto(seen, basicDto, strokeDto, shadowDto, backgroundDto, layoutDto, font);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
