/*
 * Writes and reads VisualClipsDto as a structure with a single optional clips list at index 0,
 * using the list serializer from VisualClipsDto's lazy table. serialize omits the list when it
 * equals an empty list, unless the format encodes defaults. deserialize tracks whether clips
 * appeared in a one-bit mask and passes that mask to the VisualClipsDto constructor, along with
 * the decoded list or null.
 */
package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class VisualClipsDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final VisualClipsDtoSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        VisualClipsDto value = (VisualClipsDto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        List clips = value.clips;
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor2);
        kotlin.Lazy[] serializers = VisualClipsDto.serializers;
        // Under the List equals contract, areEqual with EmptyList holds for any empty list, so an
        // empty ArrayList is skipped too; the descriptor marks clips optional so readers accept
        // its absence.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(clips, kotlin.collections.EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), clips);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) VisualClipsDto.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] serializers = VisualClipsDto.serializers;
        // Stays null if clips never appears, and seenMask then remains 0.
        List clips = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index != -1) {
                // Only index 0 exists; any other index raises UnknownFieldException, and -1 ends
                // the loop.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                clips = (List) input.decodeSerializableElement(descriptor2, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), clips);
                seenMask |= 1;
            } else {
                reading = false;
            }
        }
        input.endStructure(descriptor2);
        return new VisualClipsDto(seenMask, clips);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        VisualClipsDtoSerializer visualClipsDtoSerializer = new VisualClipsDtoSerializer();
        instance = visualClipsDtoSerializer;
        // The instance is assigned before the descriptor is built because the descriptor is given
        // it as its serializer; the trailing 1 is the element count.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VisualClipsDto", visualClipsDtoSerializer, 1);
        serialDescriptor.addElement("clips", true);
        serialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        descriptor = serialDescriptor;
    }
}
