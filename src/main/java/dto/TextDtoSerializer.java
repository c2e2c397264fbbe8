/*
 * Converts text overlay objects to and from kotlinx.serialization formats using a thirteen-element
 * descriptor. Elements 0 to 7 are required and 8 to 12 are optional. Decoding records each element
 * it reads as 1 shifted left by its index and passes that mask with the raw values to the TextDto
 * constructor. Encoding writes the required elements unconditionally and skips each optional one
 * whose value equals its default, unless the encoder asks for defaults.
 */
package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;


/**
 * Serializer for TextDto with 13 elements. Indexes 0 to 12 follow the order of names in the static
 * block, which childSerializers(), deserialize() and serialize() must share.
 */
public final class TextDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Declared ahead of the static block, which passes it to the descriptor, so it is already set
     * when that block runs.
     */
    public static final TextDtoSerializer instance = new TextDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.TextDto", instance, 13);
        serialDesc.addElement("id", false);
        // Number annotations attach to the element added just before them. Numbering skips 10, so
        // from blendMode on an element's number is its index plus 2; for example, blendMode at
        // index 9 carries 11.
        serialDesc.pushAnnotation(new ProtoNumberImpl(1, 1));
        serialDesc.addElement("positionUs", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(2, 1));
        serialDesc.addElement("durationUs", false); serialDesc.pushAnnotation(new ProtoNumberImpl(3, 0));
        serialDesc.addElement("position", false); serialDesc.pushAnnotation(new ProtoNumberImpl(4, 0));
        serialDesc.addElement("layer", false); serialDesc.pushAnnotation(new ProtoNumberImpl(5, 0));
        serialDesc.addElement("tracking", false); serialDesc.pushAnnotation(new ProtoNumberImpl(6, 0));
        serialDesc.addElement("text", false); serialDesc.pushAnnotation(new ProtoNumberImpl(7, 0));
        serialDesc.addElement("textStyle", false); serialDesc.pushAnnotation(new ProtoNumberImpl(8, 0));
        // From here on addElement passes true, which marks positionKeyframes, blendMode, opacity,
        // opacityKeyframes and effects as optional elements the input may omit.
        serialDesc.addElement("positionKeyframes", true); serialDesc.pushAnnotation(new ProtoNumberImpl(9, 0));
        serialDesc.addElement("blendMode", true); serialDesc.pushAnnotation(new ProtoNumberImpl(11, 0));
        serialDesc.addElement("opacity", true); serialDesc.pushAnnotation(new ProtoNumberImpl(12, 0));
        serialDesc.addElement("opacityKeyframes", true); serialDesc.pushAnnotation(new ProtoNumberImpl(13, 0));
        serialDesc.addElement("effects", true); serialDesc.pushAnnotation(new ProtoNumberImpl(14, 0));
        descriptor = serialDesc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entries 8, 11 and 12 come from TextDto.serializers at the same positions. Tracking at
        // index 5 is the one entry wrapped by getNullable.
        kotlin.Lazy[] childSerializers = TextDto.serializers;
        kotlinx.serialization.KSerializer nullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TrackingDtoSerializer.instance);
        // Array order must match the descriptor indexes. For example, entry 3 handles position
        // with AnchorDtoSerializer and entry 9 handles blendMode as a string.
        return new kotlinx.serialization.KSerializer[]{
            kotlinx.serialization.internal.StringSerializer.INSTANCE,
            kotlinx.serialization.internal.LongSerializer.INSTANCE,
            kotlinx.serialization.internal.LongSerializer.INSTANCE,
            AnchorDtoSerializer.INSTANCE,
            kotlinx.serialization.internal.IntSerializer.INSTANCE,
            nullable,
            kotlinx.serialization.internal.StringSerializer.INSTANCE,
            TextStyleDtoSerializer.instance,
            (kotlinx.serialization.KSerializer) childSerializers[8].getValue(),
            kotlinx.serialization.internal.StringSerializer.INSTANCE,
            kotlinx.serialization.internal.FloatSerializer.INSTANCE,
            (kotlinx.serialization.KSerializer) childSerializers[11].getValue(),
            (kotlinx.serialization.KSerializer) childSerializers[12].getValue(),
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = TextDto.serializers;
        // Locals start at null or zero, and an element absent from the input keeps that value. The
        // mask, not the value, records which elements were actually read.
        AnchorDto anchorDto = null;
        List opacityKeyframes = null;
        List effects = null;
        String id = null;
        String text = null;
        String blendMode = null;
        long positionUs = 0L;
        long durationUs = 0L;
        float opacity = 0.0F;
        // bit mask of the elements read from the input
        int mask = 0;
        boolean decoding = true;
        int layer = 0;
        TrackingDto tracking = null;
        TextStyleDto textStyleDto = null;
        List positionKeyframes = null;
        while (decoding) {
            // Elements arrive in the order the format reports them. -1 ends the loop, and any
            // index outside 0 to 12 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // Strings are read with decodeStringElement, which takes no previous value, so
                    // if id appears twice the last value wins.
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    positionUs = beginStructure.decodeLongElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    durationUs = beginStructure.decodeLongElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The earlier value is passed back as the previous value, so a repeated
                    // structured element reaches its serializer together with what was read
                    // before.
                    anchorDto = (AnchorDto) beginStructure.decodeSerializableElement(descriptor2, 3, AnchorDtoSerializer.INSTANCE, anchorDto);
                    mask |= 8;
                    break;
                case 4:
                    layer = beginStructure.decodeIntElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    // tracking is read with decodeNullableSerializableElement, matching the getNullable entry
                    // in childSerializers(); the other structured elements use decodeSerializableElement.
                    tracking = (TrackingDto) beginStructure.decodeNullableSerializableElement(descriptor2, 5, TrackingDtoSerializer.instance, tracking);
                    mask |= 32;
                    break;
                case 6:
                    text = beginStructure.decodeStringElement(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    textStyleDto = (TextStyleDto) beginStructure.decodeSerializableElement(descriptor2, 7, TextStyleDtoSerializer.instance, textStyleDto);
                    mask |= 128;
                    break;
                case 8:
                    // The lazy serializer at index 8 is resolved on first use and is the same one
                    // childSerializers returns at that index.
                    positionKeyframes = (List) beginStructure.decodeSerializableElement(descriptor2, 8, (kotlinx.serialization.KSerializer) lazyArr[8].getValue(), positionKeyframes);
                    mask |= 256;
                    break;
                case 9:
                    blendMode = beginStructure.decodeStringElement(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    opacity = beginStructure.decodeFloatElement(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    opacityKeyframes = (List) beginStructure.decodeSerializableElement(descriptor2, 11, (kotlinx.serialization.KSerializer) lazyArr[11].getValue(), opacityKeyframes);
                    mask |= 2048;
                    break;
                case 12:
                    effects = (List) beginStructure.decodeSerializableElement(descriptor2, 12, (kotlinx.serialization.KSerializer) lazyArr[12].getValue(), effects);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with id, positionUs, durationUs, position, layer, text and textStyle but
        // no tracking gives mask 223. Bit 5 stays clear there, showing that tracking was never
        // read.
        return new TextDto(mask, id, positionUs, durationUs, anchorDto, layer, tracking, text, textStyleDto, positionKeyframes, blendMode, opacity, opacityKeyframes, effects);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TextDto textDto = (TextDto) value;
        // A null value throws here, before any structure is begun, so no partial output is
        // started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = TextDto.serializers;
        // Elements 0 to 7 are always written. Tracking goes through the nullable encoder, so a
        // null tracking is written as null rather than skipped.
        beginStructure.encodeStringElement(descriptor2, 0, textDto.id);
        beginStructure.encodeLongElement(descriptor2, 1, textDto.positionUs);
        beginStructure.encodeLongElement(descriptor2, 2, textDto.durationUs);
        beginStructure.encodeSerializableElement(descriptor2, 3, AnchorDtoSerializer.INSTANCE, textDto.position);
        beginStructure.encodeIntElement(descriptor2, 4, textDto.layer);
        beginStructure.encodeNullableSerializableElement(descriptor2, 5, TrackingDtoSerializer.instance, textDto.tracking);
        beginStructure.encodeStringElement(descriptor2, 6, textDto.text);
        beginStructure.encodeSerializableElement(descriptor2, 7, TextStyleDtoSerializer.instance, textDto.textStyle);
        // Each optional element is written only when the encoder asks for defaults or the value
        // differs from its default. With defaults off, any empty positionKeyframes list compares
        // equal to the empty list and is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(textDto.positionKeyframes, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 8, (kotlinx.serialization.KSerializer) lazyArr[8].getValue(), textDto.positionKeyframes);
        }
        // blendMode is omitted when it equals "NORMAL", so a text in that mode writes no element 9
        // unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || !kotlin.jvm.internal.Intrinsics.areEqual(textDto.blendMode, "NORMAL")) {
            beginStructure.encodeStringElement(descriptor2, 9, textDto.blendMode);
        }
        // Because of Float.compare, opacity 1.0f is skipped, while 0.5f or NaN is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || Float.compare(textDto.opacity, 1.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor2, 10, textDto.opacity);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || !kotlin.jvm.internal.Intrinsics.areEqual(textDto.opacityKeyframes, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 11, (kotlinx.serialization.KSerializer) lazyArr[11].getValue(), textDto.opacityKeyframes);
        }
        // effects follows the same empty-list rule as elements 8 and 11, and the structure is
        // closed after it.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || !kotlin.jvm.internal.Intrinsics.areEqual(textDto.effects, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 12, (kotlinx.serialization.KSerializer) lazyArr[12].getValue(), textDto.effects);
        }
        beginStructure.endStructure(descriptor2);
    }
}
