/*
 * Converts video clip objects to and from kotlinx.serialization formats with a fifteen-element
 * descriptor. It covers id, file, dimensions, four long timing values, stabilization, framing,
 * volume, keyframes, an optional audio flag and speed. Decoding collects element values in any
 * order, marks each in a bitmask and hands mask and values to the VideoClipDto constructor.
 * Encoding always writes the required elements and writes each optional one only when it differs
 * from its default or the encoder asks for defaults.
 */
package dto;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;


/**
 * Serializer for VideoClipDto with 15 elements. Element indexes 0 to 14 follow the order of the addElement
 * calls in the static block, and childSerializers(), deserialize() and serialize() must all use that same order.
 */
public final class VideoClipDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Set before the static block runs, because that block passes it to the descriptor as the
     * owning serializer.
     */
    public static final VideoClipDtoSerializer instance = new VideoClipDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VideoClipDto", instance, 15);
        serialDesc.addElement("id", false);
        // Each number annotation binds to the element added just before it. Numbers skip 12 and
        // 15, so volume at index 11 carries 13 and speed at index 14 carries 17.
        serialDesc.pushAnnotation(new ProtoNumberImpl(1, 3));
        serialDesc.addElement("file", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(2, 3));
        serialDesc.addElement("width", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(3, 3));
        serialDesc.addElement("height", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(4, 3));
        // keyFramesUs is one of six optional elements, along with stabilization, volume,
        // positionKeyframes, hasAudio and speed; the other nine are required.
        serialDesc.addElement("keyFramesUs", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(5, 3));
        serialDesc.addElement("videoDurationUs", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(6, 3));
        serialDesc.addElement("frameDurationUs", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(7, 3));
        serialDesc.addElement("startUs", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(8, 3));
        serialDesc.addElement("endUs", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(9, 3));
        serialDesc.addElement("stabilization", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(10, 3));
        serialDesc.addElement("framePosition", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(11, 3));
        serialDesc.addElement("volume", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(13, 3));
        serialDesc.addElement("positionKeyframes", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(14, 3));
        serialDesc.addElement("hasAudio", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(16, 3));
        serialDesc.addElement("speed", true);
        serialDesc.pushAnnotation(new ProtoNumberImpl(17, 3));
        descriptor = serialDesc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entries 4, 9, 12 and 14 come from the lazy VideoClipDto.serializers array at the same
        // indexes. Entry 13 wraps BooleanSerializer with getNullable so that hasAudio may be null.
        kotlin.Lazy[] childSerializers = VideoClipDto.serializers;
        return new kotlinx.serialization.KSerializer[]{
                kotlinx.serialization.internal.StringSerializer.INSTANCE,
                kotlinx.serialization.internal.StringSerializer.INSTANCE,
                kotlinx.serialization.internal.IntSerializer.INSTANCE,
                kotlinx.serialization.internal.IntSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) childSerializers[4].getValue(),
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                kotlinx.serialization.internal.LongSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) childSerializers[9].getValue(),
                AnchorDtoSerializer.INSTANCE,
                kotlinx.serialization.internal.FloatSerializer.INSTANCE,
                (kotlinx.serialization.KSerializer) childSerializers[12].getValue(),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
                (kotlinx.serialization.KSerializer) childSerializers[14].getValue(),
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = VideoClipDto.serializers;
        // Elements absent from the input keep these starting values. The mask is what shows
        // whether an element was read, since a width that was read as 0 looks the same as one
        // never read.
        Map stabilization = null;
        SpeedDto speed = null;
        String id = null;
        String file = null;
        List keyFramesUs = null;
        long videoDurationUs = 0L;
        long frameDurationUs = 0L;
        long startUs = 0L;
        long endUs = 0L;
        // volume starts at 0.0F here, not 1.0f. An absent volume leaves mask bit 2048 clear and
        // passes 0.0F to the constructor.
        float volume = 0.0F;
        boolean decoding = true;
        // bit mask of the elements read from the input
        int mask = 0;
        int width = 0;
        int height = 0;
        AnchorDto framePosition = null;
        List positionKeyframes = null;
        Boolean hasAudio = null;
        while (decoding) {
            // -1 ends decoding, and each case uses continue to go back to the loop. Any index
            // outside 0 to 14 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    mask |= 1;
                    continue;
                case 1:
                    file = beginStructure.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    continue;
                case 2:
                    width = beginStructure.decodeIntElement(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    height = beginStructure.decodeIntElement(descriptor2, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // The list read so far is passed as the previous value, so a repeated
                    // keyFramesUs element reaches its serializer together with the earlier list.
                    keyFramesUs = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (kotlinx.serialization.KSerializer) lazyArr[4].getValue(), keyFramesUs);
                    mask |= 16;
                    continue;
                case 5:
                    videoDurationUs = beginStructure.decodeLongElement(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    frameDurationUs = beginStructure.decodeLongElement(descriptor2, 6);
                    mask |= 64;
                    continue;
                case 7:
                    startUs = beginStructure.decodeLongElement(descriptor2, 7);
                    mask |= 128;
                    continue;
                case 8:
                    endUs = beginStructure.decodeLongElement(descriptor2, 8);
                    mask |= 256;
                    continue;
                case 9:
                    stabilization = (Map) beginStructure.decodeSerializableElement(descriptor2, 9, (kotlinx.serialization.KSerializer) lazyArr[9].getValue(), stabilization);
                    mask |= 512;
                    continue;
                case 10:
                    framePosition = (AnchorDto) beginStructure.decodeSerializableElement(descriptor2, 10, AnchorDtoSerializer.INSTANCE, framePosition);
                    mask |= 1024;
                    continue;
                case 11:
                    volume = beginStructure.decodeFloatElement(descriptor2, 11);
                    mask |= 2048;
                    continue;
                case 12:
                    positionKeyframes = (List) beginStructure.decodeSerializableElement(descriptor2, 12, (kotlinx.serialization.KSerializer) lazyArr[12].getValue(), positionKeyframes);
                    mask |= 4096;
                    continue;
                case 13:
                    // hasAudio is read through decodeNullableSerializableElement, matching the getNullable wrapper at
                    // index 13 in childSerializers(); the other structured elements use decodeSerializableElement.
                    hasAudio = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 13, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, hasAudio);
                    mask |= 8192;
                    continue;
                case 14:
                    // speed decodes through the lazy serializer at index 14. The result is cast to
                    // the abstract SpeedDto, so whatever subtype that serializer yields is kept.
                    speed = (SpeedDto) beginStructure.decodeSerializableElement(descriptor2, 14, (kotlinx.serialization.KSerializer) lazyArr[14].getValue(), speed);
                    mask |= 16384;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: the nine required elements alone give mask 1519, and adding volume makes it
        // 3567. The bits for keyFramesUs, stabilization, positionKeyframes, hasAudio and speed
        // stay clear.
        return new VideoClipDto(mask, id, file, width, height, keyFramesUs, videoDurationUs, frameDurationUs, startUs, endUs, stabilization, framePosition, volume, positionKeyframes, hasAudio, speed);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        VideoClipDto videoClipDto = (VideoClipDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoClipDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = VideoClipDto.serializers;
        // Required elements 0 to 3, 5 to 8 and 10 are written unconditionally, with the optional
        // checks placed between them in index order.
        beginStructure.encodeStringElement(descriptor2, 0, videoClipDto.id);
        beginStructure.encodeStringElement(descriptor2, 1, videoClipDto.file);
        beginStructure.encodeIntElement(descriptor2, 2, videoClipDto.width);
        beginStructure.encodeIntElement(descriptor2, 3, videoClipDto.height);
        // keyFramesUs is skipped when it equals an empty list and the encoder does not request
        // defaults; a non-empty list is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(videoClipDto.keyFramesUs, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 4, (kotlinx.serialization.KSerializer) lazyArr[4].getValue(), videoClipDto.keyFramesUs);
        }
        beginStructure.encodeLongElement(descriptor2, 5, videoClipDto.videoDurationUs);
        beginStructure.encodeLongElement(descriptor2, 6, videoClipDto.frameDurationUs);
        beginStructure.encodeLongElement(descriptor2, 7, videoClipDto.startUs);
        beginStructure.encodeLongElement(descriptor2, 8, videoClipDto.endUs);
        // stabilization uses the same test against an empty map, so any empty map is left out
        // unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || !kotlin.jvm.internal.Intrinsics.areEqual(videoClipDto.stabilization, kotlin.collections.MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(descriptor2, 9, (kotlinx.serialization.KSerializer) lazyArr[9].getValue(), videoClipDto.stabilization);
        }
        // framePosition is required and always written, between the optional stabilization and
        // volume checks.
        beginStructure.encodeSerializableElement(descriptor2, 10, AnchorDtoSerializer.INSTANCE, videoClipDto.framePosition);
        // A volume of 1.0f is omitted unless defaults are requested. Float.compare makes 0.8f or
        // NaN count as different, so those are written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || Float.compare(videoClipDto.volume, 1.0f) != 0) {
            beginStructure.encodeFloatElement(descriptor2, 11, videoClipDto.volume);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || !kotlin.jvm.internal.Intrinsics.areEqual(videoClipDto.positionKeyframes, kotlin.collections.EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 12, (kotlinx.serialization.KSerializer) lazyArr[12].getValue(), videoClipDto.positionKeyframes);
        }
        // The default for hasAudio is null, so only a non-null flag is written unless defaults are
        // requested. Any value that is written still goes through the nullable encoder.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || videoClipDto.hasAudio != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, videoClipDto.hasAudio);
        }
        // speed is compared through equals with a freshly built RegularDto(1.0f). A RegularDto of
        // exactly 1.0f is therefore skipped, and a null speed is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || !kotlin.jvm.internal.Intrinsics.areEqual(videoClipDto.speed, new RegularDto(1.0f))) {
            beginStructure.encodeSerializableElement(descriptor2, 14, (kotlinx.serialization.KSerializer) lazyArr[14].getValue(), videoClipDto.speed);
        }
        beginStructure.endStructure(descriptor2);
    }
}
