/*
 * Writes and reads StickerDto through kotlinx.serialization as a 17-element structure. Elements
 * 0–8 (id through height) are required and always written. Elements 9–16 are optional, and
 * serialize leaves each one out when it equals its default, unless the format asks to encode
 * defaults. deserialize accepts elements in any order, sets bit i of seen for each element i it
 * reads, and passes seen first to the StickerDto constructor with all the values. The three list
 * elements use lazily built serializers taken from StickerDto.serializers at the same indices.
 */
package dto;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StickerDtoSerializer implements GeneratedSerializer {
    /**
     * This field initializer runs before the static block below, which needs the instance for the
     * descriptor. Moving the field after the block would hand the descriptor null.
     */
    public static final StickerDtoSerializer INSTANCE = new StickerDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The string is the serial name; 17 is the element count and equals the number of
        // addElement calls that follow.
        PluginGeneratedSerialDescriptor named = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.StickerDto",
                INSTANCE, 17);
        // Each pushAnnotation attaches its annotation to the element added just before it, so
        // every addElement/pushAnnotation pair must stay together and in order.
        named.addElement("id", false);
        named.pushAnnotation(new ProtoNumberImpl(1, 1));
        named.addElement("positionUs", false);
        named.pushAnnotation(new ProtoNumberImpl(2, 1));
        named.addElement("durationUs", false); named.pushAnnotation(new ProtoNumberImpl(3, 0));
        named.addElement("position", false); named.pushAnnotation(new ProtoNumberImpl(4, 0));
        named.addElement("layer", false); named.pushAnnotation(new ProtoNumberImpl(5, 0));
        named.addElement("tracking", false); named.pushAnnotation(new ProtoNumberImpl(6, 0));
        named.addElement("file", false); named.pushAnnotation(new ProtoNumberImpl(7, 0));
        named.addElement("width", false); named.pushAnnotation(new ProtoNumberImpl(8, 0));
        named.addElement("height", false); named.pushAnnotation(new ProtoNumberImpl(9, 0));
        // From here on the flag is true, which marks frameRate and every element after it as
        // optional.
        named.addElement("frameRate", true); named.pushAnnotation(new ProtoNumberImpl(10, 0));
        named.addElement("animationDurationUs", true); named.pushAnnotation(new ProtoNumberImpl(11, 0));
        named.addElement("repeatType", true); named.pushAnnotation(new ProtoNumberImpl(12, 0));
        named.addElement("positionKeyframes", true); named.pushAnnotation(new ProtoNumberImpl(13, 0));
        // The first ProtoNumberImpl argument skips 14 here, so from blendMode on it no longer
        // equals the element index plus one.
        named.addElement("blendMode", true); named.pushAnnotation(new ProtoNumberImpl(15, 0));
        named.addElement("opacity", true); named.pushAnnotation(new ProtoNumberImpl(16, 0));
        named.addElement("opacityKeyframes", true); named.pushAnnotation(new ProtoNumberImpl(17, 0));
        named.addElement("effects", true); named.pushAnnotation(new ProtoNumberImpl(18, 0));
        descriptor = named;
    }

    public void serialize(Encoder encoder, Object obj) {
        var value = (StickerDto) obj;
        var fntDescriptor = descriptor;
        var output = encoder.beginStructure(fntDescriptor);
        // Lazy serializers for the list elements; only slots 12, 15 and 16 are read.
        var serializers = StickerDto.serializers;
        output.encodeStringElement(fntDescriptor, 0, value.id);
        output.encodeLongElement(fntDescriptor, 1, value.positionUs);
        output.encodeLongElement(fntDescriptor, 2, value.durationUs);
        // position is encoded as a nested structure with AnchorDtoSerializer and is never skipped.
        output.encodeSerializableElement(fntDescriptor, 3, AnchorDtoSerializer.INSTANCE, value.position);
        output.encodeIntElement(fntDescriptor, 4, value.layer);
        // The nullable variant lets a null tracking value be written.
        output.encodeNullableSerializableElement(fntDescriptor, 5, TrackingDtoSerializer.INSTANCE, value.tracking);
        output.encodeStringElement(fntDescriptor, 6, value.file);
        output.encodeIntElement(fntDescriptor, 7, value.width);
        output.encodeIntElement(fntDescriptor, 8, value.height);
        // Float.compare matches only exactly 30.0. Example: under default settings a frameRate of
        // 30.0 is omitted, while 24.0 is written.
        if (output.shouldEncodeElementDefault(fntDescriptor, 9) || Float.compare(value.frameRate, 30.0F) != 0) {
            output.encodeFloatElement(fntDescriptor, 9, value.frameRate);
        }
        // The default here is not a constant but durationUs itself. Example: when both are
        // 2000000, nothing is written for element 10.
        if (output.shouldEncodeElementDefault(fntDescriptor, 10) || value.animationDurationUs != value.durationUs) {
            output.encodeLongElement(fntDescriptor, 10, value.animationDurationUs);
        }
        // Element 11 is named repeatType in the descriptor but is read from the repeat field; the
        // value "LOOP" is the one left out.
        if (output.shouldEncodeElementDefault(fntDescriptor, 11) || !Intrinsics.areEqual(value.repeat, "LOOP")) {
            output.encodeStringElement(fntDescriptor, 11, value.repeat);
        }
        // areEqual compares lists by content, so any empty list is left out, not just the shared
        // EmptyList instance.
        if (output.shouldEncodeElementDefault(fntDescriptor, 12) || !Intrinsics.areEqual(value.positionKeyframes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(fntDescriptor, 12, (KSerializer) serializers[12].getValue(), value.positionKeyframes);
        }
        // blendMode is left out when it is "NORMAL".
        if (output.shouldEncodeElementDefault(fntDescriptor, 13) || !Intrinsics.areEqual(value.blendMode, "NORMAL")) {
            output.encodeStringElement(fntDescriptor, 13, value.blendMode);
        }
        // opacity is left out only when it is exactly 1.0.
        if (output.shouldEncodeElementDefault(fntDescriptor, 14) || Float.compare(value.opacity, 1.0F) != 0) {
            output.encodeFloatElement(fntDescriptor, 14, value.opacity);
        }
        if (output.shouldEncodeElementDefault(fntDescriptor, 15) || !Intrinsics.areEqual(value.opacityKeyframes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(fntDescriptor, 15, (KSerializer) serializers[15].getValue(), value.opacityKeyframes);
        }
        if (output.shouldEncodeElementDefault(fntDescriptor, 16) || !Intrinsics.areEqual(value.effects, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(fntDescriptor, 16, (KSerializer) serializers[16].getValue(), value.effects);
        }
        output.endStructure(fntDescriptor);
    }

    public KSerializer[] childSerializers() {
        var serializers = StickerDto.serializers;
        // Slot i holds the serializer for element i, so this order must mirror the descriptor.
        var descriptor = new KSerializer[17];
        descriptor[0] = StringSerializer.INSTANCE;
        descriptor[1] = LongSerializer.INSTANCE;
        descriptor[2] = LongSerializer.INSTANCE;
        descriptor[3] = AnchorDtoSerializer.INSTANCE;
        descriptor[4] = IntSerializer.INSTANCE;
        // Wrapped with getNullable so the array reports tracking as nullable, matching serialize
        // and deserialize.
        descriptor[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TrackingDtoSerializer.INSTANCE);
        descriptor[6] = StringSerializer.INSTANCE;
        descriptor[7] = IntSerializer.INSTANCE;
        descriptor[8] = IntSerializer.INSTANCE;
        descriptor[9] = FloatSerializer.INSTANCE;
        descriptor[10] = LongSerializer.INSTANCE;
        descriptor[11] = StringSerializer.INSTANCE;
        // Taken from the lazy holders, which build the serializer on first use.
        descriptor[12] = (KSerializer) serializers[12].getValue();
        descriptor[13] = StringSerializer.INSTANCE;
        descriptor[14] = FloatSerializer.INSTANCE;
        descriptor[15] = (KSerializer) serializers[15].getValue();
        descriptor[16] = (KSerializer) serializers[16].getValue();
        return descriptor;
    }

    public Object deserialize(Decoder decoder) {
        var fntDescriptor = descriptor;
        var input = decoder.beginStructure(fntDescriptor);
        var serializers = StickerDto.serializers;
        // Every local starts at null or zero and keeps that value when its element is absent;
        // seen, not the value, records what was read.
        AnchorDto position = null;
        List effects = null;
        String id = null;
        String file = null;
        String repeat = null;
        String blendMode = null;
        long positionUs = 0L;
        long durationUs = 0L;
        long animationDurationUs = 0L;
        float frameRate = 0.0F;
        float opacity = 0.0F;
        int seen = 0;
        boolean decoding = true;
        int layer = 0;
        int width = 0;
        int height = 0;
        TrackingDto tracking = null;
        List positionKeyframes = null;
        List opacityKeyframes = null;
        while (decoding) {
            int index = input.decodeElementIndex(fntDescriptor);
            // -1 ends the loop. An index the descriptor does not define throws
            // UnknownFieldException before the structure is closed.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeStringElement(fntDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    positionUs = input.decodeLongElement(fntDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    durationUs = input.decodeLongElement(fntDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // Nested and list elements pass the value decoded so far, so the decoder can
                    // merge a repeated element with it.
                    position = (AnchorDto) input.decodeSerializableElement(fntDescriptor, 3, AnchorDtoSerializer.INSTANCE, position);
                    seen |= 8;
                    break;
                case 4:
                    layer = input.decodeIntElement(fntDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // Decoding may yield null here, and bit 32 is still set.
                    tracking = (TrackingDto) input.decodeNullableSerializableElement(fntDescriptor, 5, TrackingDtoSerializer.INSTANCE, tracking);
                    seen |= 32;
                    break;
                case 6:
                    file = input.decodeStringElement(fntDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    width = input.decodeIntElement(fntDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    height = input.decodeIntElement(fntDescriptor, 8);
                    seen |= 256;
                    break;
                // The bits from here on, 512 and up, belong to the optional elements.
                case 9:
                    frameRate = input.decodeFloatElement(fntDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    animationDurationUs = input.decodeLongElement(fntDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    repeat = input.decodeStringElement(fntDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    // Slots 12, 15 and 16 of StickerDto.serializers must line up with these
                    // element indices.
                    positionKeyframes = (List) input.decodeSerializableElement(fntDescriptor, 12, (KSerializer) serializers[12].getValue(), positionKeyframes);
                    seen |= 4096;
                    break;
                case 13:
                    blendMode = input.decodeStringElement(fntDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    opacity = input.decodeFloatElement(fntDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    opacityKeyframes = (List) input.decodeSerializableElement(fntDescriptor, 15, (KSerializer) serializers[15].getValue(), opacityKeyframes);
                    seen |= 32768;
                    break;
                case 16:
                    effects = (List) input.decodeSerializableElement(fntDescriptor, 16, (KSerializer) serializers[16].getValue(), effects);
                    seen |= 65536;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(fntDescriptor);

        // Example: input holding only elements 0–8 yields seen 511 (bits 0–8 set), and every
        // optional value is still 0 or null at this point.
        return new StickerDto(seen, id, positionUs, durationUs, position, layer, tracking, file, width,
                height, frameRate, animationDurationUs, repeat, positionKeyframes, blendMode, opacity, opacityKeyframes, effects);
    }
    /**
     * Returns the one descriptor built in the static block, shared by every call.
     */
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
