/*
 * Writes and reads ClipsTimelineDto through kotlinx.serialization using one optional element,
 * clips, at index 0. serialize drops the list when it is empty, unless the format asks for
 * defaults. deserialize records in a bitmask whether the element arrived, and the DTO constructor
 * turns an absent element back into an empty list. Both directions take the element serializer
 * from the DTO's lazy childSerializers array, so they share one instance.
 */
package dto;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClipsTimelineDtoSerializer implements GeneratedSerializer {
    public static final ClipsTimelineDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inside the constructor call so the descriptor receives this
        // serializer object; the final 1 is the element count.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.ClipsTimelineDto", INSTANCE = new ClipsTimelineDtoSerializer(), 1);
        // true marks the element as optional, so it may be left out of the input.
        builder.addElement("clips", true);
        builder.pushAnnotation(new ProtoNumberImpl(1, 3));
        descriptor = (builder);
    }

    public final void serialize(Encoder serialEncoder, Object object) {
        var value = (ClipsTimelineDto) object;
        var descriptor = ClipsTimelineDtoSerializer.descriptor;
        var output = serialEncoder.beginStructure(descriptor);
        var clips = value.clips;
        Lazy[] serializers = ClipsTimelineDto.childSerializers;
        // Example: with an empty list and a format that skips defaults, nothing is written for
        // index 0.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(clips, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), clips);
        }

        output.endStructure(descriptor);
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ClipsTimelineDto.childSerializers[0].getValue()};
    }

    public final Object deserialize(Decoder aDecoder) {
        var descriptor = ClipsTimelineDtoSerializer.descriptor;
        var input = aDecoder.beginStructure(descriptor);
        Lazy[] serializers = ClipsTimelineDto.childSerializers;
        List clips = null;
        int seen = 0;

        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 means every present element has been read; any other index besides 0 falls to the
            // default branch and throws UnknownFieldException.
            if (index != -1) {
                switch (index) {
                    case 0:
                        // The value decoded so far is passed in so the decoder can merge a
                        // repeated element with it.
                        clips = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), clips);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            } else {
                input.endStructure(descriptor);
                return new ClipsTimelineDto(seen, clips);
            }
        }
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
