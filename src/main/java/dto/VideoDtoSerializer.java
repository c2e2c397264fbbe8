/*
 * Converts VideoDto to and from kotlinx.serialization formats as a structure of 21 elements.
 * serialize writes them in index order. id, positionUs, file, width, height, the four timing longs
 * and framePosition are written every time, while the other eleven are skipped at their default
 * unless the format asks for defaults. deserialize accepts elements in any order, keeps each in a
 * local, sets bit 1 << index in a mask, and builds VideoDto from the values and the mask. Both
 * directions share the static descriptor, whose element order, optional flags and protobuf numbers
 * must line up with the indexes used here.
 */
package dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;



public final class VideoDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block ahead of the descriptor that refers to
     * it.
     */
    public static final VideoDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VideoDto videoDto = (VideoDto) obj;

        SerialDescriptor serialDesciptor = VideoDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDesciptor);

        // Serializers for the list and speed elements come lazily from VideoDto.childSerializers
        // by element index; slots 5, 13, 16, 19 and 20 are read here.
        Lazy[] lazyArr = VideoDto.childSerializers;
        String id = videoDto.id;
        long positionUs = videoDto.positionUs;
        String file = videoDto.file;
        int width = videoDto.width;
        int height = videoDto.height;
        List keyFrames = videoDto.keyFrames;
        // Elements 0 to 4 are required in the descriptor and are always written.
        compositeEncoderBeginStructure.encodeStringElement(serialDesciptor, 0, id);
        compositeEncoderBeginStructure.encodeLongElement(serialDesciptor, 1, positionUs);
        compositeEncoderBeginStructure.encodeStringElement(serialDesciptor, 2, file);
        compositeEncoderBeginStructure.encodeIntElement(serialDesciptor, 3, width);
        compositeEncoderBeginStructure.encodeIntElement(serialDesciptor, 4, height);
        // keyFrames counts as default when it is empty. Any empty list equals EmptyList.INSTANCE
        // under List equality, so [] is skipped and [0] is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 5) || !Intrinsics.areEqual(keyFrames, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 5, (KSerializer) lazyArr[5].getValue(), keyFrames);
        }
        // The four timing values are required and written every time, with no default test.
        compositeEncoderBeginStructure.encodeLongElement(serialDesciptor, 6, videoDto.videoDurationUs);
        compositeEncoderBeginStructure.encodeLongElement(serialDesciptor, 7, videoDto.frameDurationUs);
        compositeEncoderBeginStructure.encodeLongElement(serialDesciptor, 8, videoDto.startUs);
        compositeEncoderBeginStructure.encodeLongElement(serialDesciptor, 9, videoDto.endUs);

        // tracking defaults to null and uses the nullable encoding, which can still write a null
        // when defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 10) || videoDto.tracking != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDesciptor, 10, TrackingDtoSerializer.instance, videoDto.tracking);
        }
        // framePosition has no default and is always written with AnchorDtoSerializer.
        compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 11, AnchorDtoSerializer.INSTANCE, videoDto.framePosition);

        // volume defaults to 1.0f: 0.5f is written and 1.0f is skipped. Float.compare also counts
        // NaN as not the default.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 12) || Float.compare(1.0f, videoDto.volume) != 0) {
            compositeEncoderBeginStructure.encodeFloatElement(serialDesciptor, 12, videoDto.volume);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 13) || !Intrinsics.areEqual(videoDto.positionKeyframes, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 13, (KSerializer) lazyArr[13].getValue(), videoDto.positionKeyframes);
        }

        // layer is skipped at 0, so layer 2 is written, and layer 0 only when defaults are
        // requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 14) || videoDto.layer != 0) {
            compositeEncoderBeginStructure.encodeIntElement(serialDesciptor, 14, videoDto.layer);
        }
        // hasAudio is a nullable Boolean whose default is null, so both false and true are
        // written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 15) || videoDto.hasAudio != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDesciptor, 15, BooleanSerializer.INSTANCE, videoDto.hasAudio);
        }
        // speed is compared with a fresh RegularDto(1.0f), so this check relies on RegularDto
        // equality; a speed equal to it is skipped.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 16) || !Intrinsics.areEqual(videoDto.speed, new RegularDto(1.0f))) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 16, (KSerializer) lazyArr[16].getValue(), videoDto.speed);
        }
        // blendMode "NORMAL" is the default and is skipped; any other string is written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 17) || !Intrinsics.areEqual(videoDto.blendMode, "NORMAL")) {
            compositeEncoderBeginStructure.encodeStringElement(serialDesciptor, 17, videoDto.blendMode);
        }
        // opacity follows the same rule as volume, with 1.0f as its default.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 18) || Float.compare(1.0f, videoDto.opacity) != 0) {
            compositeEncoderBeginStructure.encodeFloatElement(serialDesciptor, 18, videoDto.opacity);
        }
        // opacityKeyframes and effects follow the keyFrames rule: empty lists are skipped.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 19) || !Intrinsics.areEqual(videoDto.opacityKeyframes, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 19, (KSerializer) lazyArr[19].getValue(), videoDto.opacityKeyframes);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDesciptor, 20) || !Intrinsics.areEqual(videoDto.effects, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(serialDesciptor, 20, (KSerializer) lazyArr[20].getValue(), videoDto.effects);
        }
        // endStructure closes what beginStructure opened, so every element must be written between
        // the two calls.
        compositeEncoderBeginStructure.endStructure(serialDesciptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Formats look up each element's serializer by position in the returned array, so the
        // array order must match the element indexes 0 to 20.
        Lazy[] serializers = VideoDto.childSerializers;
        // There is one entry per index. Slots 10 and 15 go through getNullable; these are the two
        // elements encoded with encodeNullableSerializableElement.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[5].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TrackingDtoSerializer.instance), AnchorDtoSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) serializers[13].getValue(), IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), (KSerializer) serializers[16].getValue(), StringSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) serializers[19].getValue(), (KSerializer) serializers[20].getValue()};
    }

    /**
     * Reads elements until the decoder returns -1. Any element may be absent, and the mask passed
     * on records which ones arrived.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = VideoDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = VideoDto.childSerializers;

        // Each local starts at zero, false or null and keeps that value if its element never
        // arrives.
        List keyFrames = null;
        Boolean hasAudio = null;
        SpeedDto speed = null;
        String id = null;
        List opacityKeyframes = null;
        List effects = null;
        String file = null;
        String blendMode = null;
        long positionUs = 0L;
        long videoDurationUs = 0L;
        long frameDurationUs = 0L;
        long startUs = 0L;
        long endUs = 0L;
        float volume = 0.0f;
        float opacity = 0.0f;
        // Bit mask of the elements read so far
        int seen = 0;
        boolean reading = true;
        int width = 0;
        int height = 0;
        int layer = 0;
        TrackingDto tracking = null;
        AnchorDto framePosition = null;
        List positionKeyframes = null;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // -1 ends the structure and the loop.
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    positionUs = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    file = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    width = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    height = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The list read so far is passed as the previous value, so a repeated element
                    // reaches the decoder together with the earlier result.
                    keyFrames = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), keyFrames);
                    seen |= 32;
                    break;
                case 6:
                    videoDurationUs = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    frameDurationUs = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    startUs = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    endUs = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    // tracking is read through the nullable path, so an explicit null is accepted
                    // and still sets bit 1024.
                    tracking = (TrackingDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, TrackingDtoSerializer.instance, tracking);
                    seen |= 1024;
                    break;
                case 11:
                    framePosition = (AnchorDto) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 11, AnchorDtoSerializer.INSTANCE, framePosition);
                    seen |= 2048;
                    break;
                case 12:
                    volume = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    positionKeyframes = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 13, (KSerializer) lazyArr[13].getValue(), positionKeyframes);
                    seen |= 8192;
                    break;
                case 14:
                    layer = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    // hasAudio may decode to null, and its bit is set either way.
                    hasAudio = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, hasAudio);
                    seen |= 32768;
                    break;
                case 16:
                    speed = (SpeedDto) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 16, (KSerializer) lazyArr[16].getValue(), speed);
                    seen |= 65536;
                    break;
                case 17:
                    blendMode = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    opacity = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    opacityKeyframes = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 19, (KSerializer) lazyArr[19].getValue(), opacityKeyframes);
                    seen |= 524288;
                    break;
                case 20:
                    effects = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 20, (KSerializer) lazyArr[20].getValue(), effects);
                    seen |= 1048576;
                    break;
                default:
                    // Indexes above 20 have no element and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Worked mask: a stream that carries only the ten required elements (indexes 0 to 4, 6 to
        // 9 and 11) ends with seen = 3039, leaving bit 32, bit 1024 and bits 4096 and up clear for
        // the optional ones.
        return new VideoDto(seen, id, positionUs, file, width, height, keyFrames, videoDurationUs, frameDurationUs, startUs, endUs, tracking, framePosition, volume, positionKeyframes, layer, hasAudio, speed, blendMode, opacity, opacityKeyframes, effects);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VideoDtoSerializer videoDtoSerializer = new VideoDtoSerializer();
        INSTANCE = videoDtoSerializer;
        // 21 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.VideoDto", videoDtoSerializer, 21);
        // Each pushAnnotation attaches a ProtoNumberImpl to the element added just before it, and
        // the second constructor argument only picks a switch branch.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.addElement("positionUs", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        pluginGeneratedSerialDescriptor.addElement("file", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        pluginGeneratedSerialDescriptor.addElement("width", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
        pluginGeneratedSerialDescriptor.addElement("height", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(5, 0));
        // Index 5 appears as keyFramesUs in encoded output, while the VideoDto field is keyFrames.
        // Its true flag marks it optional, as are tracking and every element from volume on,
        // matching the elements serialize may skip.
        pluginGeneratedSerialDescriptor.addElement("keyFramesUs", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(6, 0));
        pluginGeneratedSerialDescriptor.addElement("videoDurationUs", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(7, 0));
        pluginGeneratedSerialDescriptor.addElement("frameDurationUs", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(8, 0));
        pluginGeneratedSerialDescriptor.addElement("startUs", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(9, 0));
        pluginGeneratedSerialDescriptor.addElement("endUs", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(10, 0));
        pluginGeneratedSerialDescriptor.addElement("tracking", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(11, 0));
        pluginGeneratedSerialDescriptor.addElement("framePosition", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(12, 0));
        // From volume on, protobuf numbers no longer follow index plus one: index 12 takes 14 and
        // hasAudio at index 15 takes 18, so this structure uses neither 13 nor 17.
        pluginGeneratedSerialDescriptor.addElement("volume", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(14, 0));
        pluginGeneratedSerialDescriptor.addElement("positionKeyframes", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(15, 0));
        pluginGeneratedSerialDescriptor.addElement("layer", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(16, 0));
        pluginGeneratedSerialDescriptor.addElement("hasAudio", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(18, 0));
        pluginGeneratedSerialDescriptor.addElement("speed", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(19, 0));
        pluginGeneratedSerialDescriptor.addElement("blendMode", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(20, 0));
        pluginGeneratedSerialDescriptor.addElement("opacity", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(21, 0));
        pluginGeneratedSerialDescriptor.addElement("opacityKeyframes", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(22, 0));
        pluginGeneratedSerialDescriptor.addElement("effects", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(23, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
