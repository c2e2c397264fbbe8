/*
 * Writes and reads TrackingDto as a three-element structure: an optional windows map at index 0
 * and required videoWidth and videoHeight ints at 1 and 2. Both directions use the descriptor
 * built once in the static initializer, and the map goes through TrackingDto's shared lazy
 * serializer table, the same entry that childSerializers reports. Decoding records each element
 * seen in a bit mask and hands that mask to the TrackingDto constructor.
 */
package dto;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class TrackingDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final TrackingDtoSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        TrackingDto value = (TrackingDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        Map windows = value.windows;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] serializers = TrackingDto.serializers;
        // windows is written only when it differs from an empty map or the format asks for
        // defaults; an empty map is therefore omitted, and readers rely on windows being marked
        // optional.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(windows, kotlin.collections.MapsKt.emptyMap())) {
            output.encodeSerializableElement(descriptor2, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), windows);
        }
        output.encodeIntElement(descriptor2, 1, value.videoWidth);
        output.encodeIntElement(descriptor2, 2, value.videoHeight);
        output.endStructure(descriptor2);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = TrackingDto.serializers;
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) serializers[0].getValue(), kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] serializers = TrackingDto.serializers;
        Map windows = null;
        int videoWidth = 0;
        int videoHeight = 0;
        boolean reading = true;
        // Bit 0 is windows, bit 1 videoWidth, bit 2 videoHeight; input with only the two ints
        // yields 6, and an int that is never read keeps 0.
        int seenMask = 0;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop and an index above 2 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    windows = (Map) input.decodeSerializableElement(descriptor2, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), windows);
                    seenMask |= 1;
                } else if (index == 1) {
                    videoWidth = input.decodeIntElement(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    videoHeight = input.decodeIntElement(descriptor2, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(descriptor2);
        return new TrackingDto(seenMask, windows, videoWidth, videoHeight);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TrackingDtoSerializer trackingDtoSerializer = new TrackingDtoSerializer();
        instance = trackingDtoSerializer;
        // The order of addElement calls fixes the indices used by serialize and deserialize:
        // windows is flagged optional (true), the two ints required (false), and each
        // pushAnnotation attaches to the element added just before it.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.TrackingDto", trackingDtoSerializer, 3);
        serialDescriptor.addElement("windows", true);
        serialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        serialDescriptor.addElement("videoWidth", false);
        serialDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        serialDescriptor.addElement("videoHeight", false); serialDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        descriptor = serialDescriptor;
    }

    /**
     * Static fields initialize in source order, so this runs after the block above and holds the
     * same object as instance.
     */
    public static final TrackingDtoSerializer INSTANCE = instance;
}
