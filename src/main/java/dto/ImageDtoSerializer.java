/*
 * Encodes ImageDto as a fourteen-element structure: nine required elements (id, timing, position,
 * layer, tracking, file and size) followed by five optional ones, each with a default. serialize
 * writes the required elements in index order and skips any optional element still at its default,
 * unless the format asks for defaults. deserialize collects elements in any order into locals and
 * a bit mask, then hands all fourteen values plus the mask to ImageDto's mask constructor. The
 * three list elements take their serializers from ImageDto.childSerializers, which serialize,
 * childSerializers and deserialize all share.
 */
package dto;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class ImageDtoSerializer implements GeneratedSerializer {

    public static final ImageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageDtoSerializer instance = new ImageDtoSerializer();
        INSTANCE = instance;
        // 14 must equal the number of addElement calls; element indices 0 to 13 follow their order
        // and drive every switch and encode call below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.ImageDto", instance, 14);

        builder.addElement("id", false);
        // Each annotation goes onto the element added just before it, so every addElement and
        // pushAnnotation pair must stay together.
        ProtoNumberImpl proto1 = new ProtoNumberImpl(1, 1);
        builder.pushAnnotation(proto1);

        builder.addElement("positionUs", false);
        ProtoNumberImpl proto2 = new ProtoNumberImpl(2, 1);
        builder.pushAnnotation(proto2);

        builder.addElement("durationUs", false); builder.pushAnnotation(new ProtoNumberImpl(3, 0));
        builder.addElement("position", false); builder.pushAnnotation(new ProtoNumberImpl(4, 0));
        builder.addElement("layer", false); builder.pushAnnotation(new ProtoNumberImpl(5, 0));
        builder.addElement("tracking", false); builder.pushAnnotation(new ProtoNumberImpl(6, 0));
        builder.addElement("file", false); builder.pushAnnotation(new ProtoNumberImpl(7, 0));
        builder.addElement("width", false); builder.pushAnnotation(new ProtoNumberImpl(8, 0));
        builder.addElement("height", false); builder.pushAnnotation(new ProtoNumberImpl(9, 0));
        // From here on the elements are optional (true), matching the default checks in serialize.
        builder.addElement("positionKeyframes", true); builder.pushAnnotation(new ProtoNumberImpl(10, 0));
        // The annotation numbers jump from 10 to 12 here, so from blendMode onward the number is
        // the element index plus two; for example, effects is index 13 with number 15.
        builder.addElement("blendMode", true); builder.pushAnnotation(new ProtoNumberImpl(12, 0));
        builder.addElement("opacity", true); builder.pushAnnotation(new ProtoNumberImpl(13, 0));
        builder.addElement("opacityKeyframes", true); builder.pushAnnotation(new ProtoNumberImpl(14, 0));
        builder.addElement("effects", true); builder.pushAnnotation(new ProtoNumberImpl(15, 0));

        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ImageDto self = (ImageDto) value;
        Intrinsics.checkNotNullParameter(self, "value");

        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazy = ImageDto.childSerializers;
        // All fields are read into locals first, then written in index order.
        String idVal = self.id;
        long posUsVal = self.positionUs;
        long durUsVal = self.durationUs;
        AnchorDto posVal = self.position;
        int layerVal = self.layer;
        TrackingDto trackVal = self.tracking;
        String fileVal = self.file;
        int widthVal = self.width;
        int heightVal = self.height;
        List posKFVal = self.positionKeyframes;
        String blendVal = self.blendMode;
        float opacityVal = self.opacity;
        List opacKFVal = self.opacityKeyframes;
        List effectsVal = self.effects;
        composite.encodeStringElement(desc, 0, idVal);
        composite.encodeLongElement(desc, 1, posUsVal);
        composite.encodeLongElement(desc, 2, durUsVal);
        composite.encodeSerializableElement(desc, 3, AnchorDtoSerializer.INSTANCE, posVal);
        composite.encodeIntElement(desc, 4, layerVal);
        // tracking may be null; the nullable encode call accepts null instead of passing it to
        // TrackingDtoSerializer.
        composite.encodeNullableSerializableElement(desc, 5, TrackingDtoSerializer.INSTANCE, trackVal);
        composite.encodeStringElement(desc, 6, fileVal);
        composite.encodeIntElement(desc, 7, widthVal);
        composite.encodeIntElement(desc, 8, heightVal);
        // optional elements are skipped while they hold their defaults
        boolean shouldPosKF = composite.shouldEncodeElementDefault(desc, 9);
        // Lists are compared with equals, so any empty list, not only EmptyList, counts as the
        // default and is skipped.
        List emptyList = EmptyList.INSTANCE;
        if (shouldPosKF || !Intrinsics.areEqual(posKFVal, emptyList)) {
            composite.encodeSerializableElement(desc, 9, (KSerializer)lazy[9].getValue(), posKFVal);
        }

        // blendMode is skipped only when it equals "NORMAL" exactly, since String equality is
        // case-sensitive; "normal" is still written.
        if (composite.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(blendVal, "NORMAL")) {
            composite.encodeStringElement(desc, 10, blendVal);
        }

        // Float.compare treats only 1.0 as the default: opacity 0.5 or NaN is written, and 1.0 is
        // skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 11) || Float.compare(opacityVal, 1.0F) != 0) {
            composite.encodeFloatElement(desc, 11, opacityVal);
        }

        if (composite.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(opacKFVal, emptyList)) {
            composite.encodeSerializableElement(desc, 12, (KSerializer)lazy[12].getValue(), opacKFVal);
        }

        if (composite.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(effectsVal, emptyList)) {
            composite.encodeSerializableElement(desc, 13, (KSerializer)lazy[13].getValue(), effectsVal);
        }

        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match element indices; slots 9, 12 and 13 are the lazily built list
        // serializers.
        Lazy[] lazy = ImageDto.childSerializers;
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            AnchorDtoSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(TrackingDtoSerializer.INSTANCE),
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            (KSerializer)lazy[9].getValue(),
            StringSerializer.INSTANCE,
            FloatSerializer.INSTANCE,
            (KSerializer)lazy[12].getValue(),
            (KSerializer)lazy[13].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit i of seen0 is 1 << i: reading only the nine required elements gives 511, and adding
        // opacity (index 11) gives 2559.
        int seen0 = 0;
        String idVal = null;
        long posUsVal = 0L;
        long durUsVal = 0L;
        AnchorDto posVal = null;
        int layerVal = 0;
        TrackingDto trackVal = null;
        String fileVal = null;
        int widthVal = 0;
        int heightVal = 0;
        List posKFVal = null;
        String blendVal = null;
        // Unread primitives stay 0 and unread objects stay null; opacity starts at 0.0 rather than
        // 1.0, so only the clear 2048 bit marks it as missing.
        float opacityVal = 0.0F;
        List opacKFVal = null;
        List effectsVal = null;
        boolean cont = true;
        Lazy[] lazy = ImageDto.childSerializers;

        while (cont) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    idVal = composite.decodeStringElement(desc, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    posUsVal = composite.decodeLongElement(desc, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    durUsVal = composite.decodeLongElement(desc, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    posVal = (AnchorDto)composite.decodeSerializableElement(desc, 3, AnchorDtoSerializer.INSTANCE, posVal);
                    seen0 |= 8;
                    break;
                case 4:
                    layerVal = composite.decodeIntElement(desc, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    // Null is a valid decoded value here and its bit is still set, so a present
                    // null differs from an absent element.
                    trackVal = (TrackingDto)composite.decodeNullableSerializableElement(desc, 5, TrackingDtoSerializer.INSTANCE, trackVal);
                    seen0 |= 32;
                    break;
                case 6:
                    fileVal = composite.decodeStringElement(desc, 6);
                    seen0 |= 64;
                    break;
                case 7:
                    widthVal = composite.decodeIntElement(desc, 7);
                    seen0 |= 128;
                    break;
                case 8:
                    heightVal = composite.decodeIntElement(desc, 8);
                    seen0 |= 256;
                    break;
                case 9:
                    // List elements pass the list read so far back in, which the decoder may use
                    // when the same element occurs again.
                    posKFVal = (List)composite.decodeSerializableElement(desc, 9, (KSerializer)lazy[9].getValue(), posKFVal);
                    seen0 |= 512;
                    break;
                case 10:
                    blendVal = composite.decodeStringElement(desc, 10);
                    seen0 |= 1024;
                    break;
                case 11:
                    opacityVal = composite.decodeFloatElement(desc, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    opacKFVal = (List)composite.decodeSerializableElement(desc, 12, (KSerializer)lazy[12].getValue(), opacKFVal);
                    seen0 |= 4096;
                    break;
                case 13:
                    effectsVal = (List)composite.decodeSerializableElement(desc, 13, (KSerializer)lazy[13].getValue(), effectsVal);
                    seen0 |= 8192;
                    break;
                case -1:
                    cont = false;
                    break;
                default:
                    // An index outside 0 to 13 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Argument order follows element indices, with the mask first.
        return new ImageDto(seen0, idVal, posUsVal, durUsVal, posVal, layerVal, trackVal, fileVal, widthVal, heightVal, posKFVal, blendVal, opacityVal, opacKFVal, effectsVal);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
