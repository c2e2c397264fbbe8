/*
 * Maps TrackingWindowDto to and from a seven-element structure: an anchors map, three required
 * booleans, and optional rotation, filter and filter_intensity values. serialize always writes the
 * required booleans. It writes each optional element only when that element differs from its
 * default or the format asks for defaults. deserialize reads elements in any order, records each
 * one in a bit mask, and passes the mask with the values to TrackingWindowDto's int-first
 * constructor.
 */
package dto;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class TrackingWindowDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final TrackingWindowDtoSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        TrackingWindowDtoSerializer trackingWindowDtoSerializer = new TrackingWindowDtoSerializer();
        instance = trackingWindowDtoSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.TrackingWindowDto", trackingWindowDtoSerializer, 7);
        // true marks anchors as optional. The same holds for rotation, filter and
        // filter_intensity, and these four are the elements that serialize may skip.
        builder.addElement("anchors", true);
        builder.pushAnnotation(new ProtoNumberImpl(1, 2));
        builder.addElement("horizontal", false);
        builder.pushAnnotation(new ProtoNumberImpl(2, 2));
        builder.addElement("vertical", false);
        // The first arguments skip 3 and 5, running 1, 2, 4, 6, 7, 8, 9 across the seven elements,
        // so they do not equal element index + 1.
        builder.pushAnnotation(new ProtoNumberImpl(4, 2));
        builder.addElement("scale", false);
        builder.pushAnnotation(new ProtoNumberImpl(6, 2));
        builder.addElement("rotation", true);
        builder.pushAnnotation(new ProtoNumberImpl(7, 2));
        builder.addElement("filter", true);
        builder.pushAnnotation(new ProtoNumberImpl(8, 2));
        // The element's serial name is filter_intensity, which differs from the filterIntensity
        // field it is read from and written to.
        builder.addElement("filter_intensity", true);
        builder.pushAnnotation(new ProtoNumberImpl(9, 2));
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TrackingWindowDto trackingWindowDto = (TrackingWindowDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackingWindowDto, "value");
        Map anchors = trackingWindowDto.anchors;
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The map serializer for anchors comes from a lazy array held by TrackingWindowDto;
        // getValue builds it on first use.
        kotlin.Lazy[] serializers = TrackingWindowDto.childSerializers;
        // Optional elements are written only when they differ from their defaults or the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(anchors, kotlin.collections.MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(serialDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), anchors);
        }
        boolean horizontal = trackingWindowDto.horizontal;
        float filterIntensity = trackingWindowDto.filterIntensity;
        String filter = trackingWindowDto.filter;
        boolean rotation = trackingWindowDto.rotation;
        beginStructure.encodeBooleanElement(serialDesc, 1, horizontal);
        beginStructure.encodeBooleanElement(serialDesc, 2, trackingWindowDto.vertical);
        beginStructure.encodeBooleanElement(serialDesc, 3, trackingWindowDto.scale);
        // rotation is written only when true, since false is its skipped value.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || rotation) {
            beginStructure.encodeBooleanElement(serialDesc, 4, rotation);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || filter != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, filter);
        }
        // Float.compare separates -0.0 from 0.0, so -0.0 and NaN are written, while only positive
        // zero is skipped.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || Float.compare(filterIntensity, 0.0f) != 0) {
            beginStructure.encodeFloatElement(serialDesc, 6, filterIntensity);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = TrackingWindowDto.childSerializers;
        // The order follows the descriptor: the map serializer for anchors, four booleans, a
        // nullable string and a float.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) serializers[0].getValue(), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        kotlin.Lazy[] serializers = TrackingWindowDto.childSerializers;
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        // The optional locals start at false, null and 0. anchors starts at null rather than an
        // empty map, and its bit tells the constructor whether it was read.
        boolean horizontal = false;
        boolean vertical = false;
        boolean scale = false;
        boolean rotation = false;
        Map anchors = null;
        String filter = null;
        float filterIntensity = 0.0f;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current anchors is passed back, so a repeated index 0 hands the map
                    // serializer the earlier map.
                    anchors = (Map) beginStructure.decodeSerializableElement(serialDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), anchors);
                    seen |= 1;
                    break;
                case 1:
                    horizontal = beginStructure.decodeBooleanElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    vertical = beginStructure.decodeBooleanElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    scale = beginStructure.decodeBooleanElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    rotation = beginStructure.decodeBooleanElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    filter = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, filter);
                    seen |= 32;
                    break;
                case 6:
                    filterIntensity = beginStructure.decodeFloatElement(serialDesc, 6);
                    // A structure holding only the three required booleans gives seen = 2 + 4 + 8
                    // = 14.
                    seen |= 64;
                    break;
                default:
                    // Index 7 or higher matches no element and aborts the decode.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDesc);
        return new TrackingWindowDto(seen, anchors, horizontal, vertical, scale, rotation, filter, filterIntensity);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * This alias is assigned after instance in textual order, so both refer to the same object.
     */
    public static final TrackingWindowDtoSerializer INSTANCE = instance;
}
