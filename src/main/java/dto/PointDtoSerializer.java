/*
 * Writes and reads PointDto as two required float elements, position at index 0 and speed at index
 * 1. serialize writes both every time, in index order. deserialize accepts the indices in whatever
 * order the decoder reports them and sets one bit in seen per element. It then hands everything to
 * the PointDto constructor, which checks the mask.
 */
package dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PointDtoSerializer implements GeneratedSerializer {
    public static final PointDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned inline so the descriptor refers to this serializer; 2 is the
        // element count and matches the two addElement calls.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.SpeedDto.CurveDto.PointDto", INSTANCE = new PointDtoSerializer(), 2);
        builder.addElement("position", false);
        builder.pushAnnotation(new ProtoNumberImpl(1, 1));
        builder.addElement("speed", false);
        builder.pushAnnotation(new ProtoNumberImpl(2, 1));
        descriptor = (builder);
    }

    public final void serialize(Encoder encoder, Object object) {
        var value = (PointDto) object;
        var descriptor = PointDtoSerializer.descriptor;
        var output = encoder.beginStructure(descriptor);
        output.encodeFloatElement(descriptor, 0, value.position);
        output.encodeFloatElement(descriptor, 1, value.speed);
        output.endStructure(descriptor);
    }

    /**
     * Both elements share the one FloatSerializer instance.
     */
    public final KSerializer[] childSerializers() {
        var serializers = FloatSerializer.INSTANCE;
        return new KSerializer[]{serializers, serializers};
    }

    public final Object deserialize(Decoder decoder) {
        var descriptor = PointDtoSerializer.descriptor;
        var input = decoder.beginStructure(descriptor);
        float position = 0.0F;
        float speed = 0.0F;
        int seen = 0;
        boolean decoding = true;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop. The structure is closed only after the loop, and an unknown
                // index throws before that point.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    position = input.decodeFloatElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    speed = input.decodeFloatElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // In this constructor seen comes last, unlike the seen-first constructors of the other
        // DTOs. Example: input holding only speed yields seen 2, and the constructor throws.
        return new PointDto(position, speed, seen);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
