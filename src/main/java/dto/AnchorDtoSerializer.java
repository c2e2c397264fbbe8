/*
 * kotlinx.serialization serializer for AnchorDto, kept as one INSTANCE with one shared descriptor
 * built in the static block. Encoding opens a structure and leaves the field writing to
 * AnchorDto.write$Self. Decoding reads elements in whatever order the format reports them, records
 * each one in a bit mask and hands that mask to AnchorDto's checking constructor. The nested
 * anchor element reuses this same serializer, so chains encode and decode recursively.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AnchorDtoSerializer implements GeneratedSerializer {

    public static final AnchorDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnchorDtoSerializer serializer = new AnchorDtoSerializer();
        INSTANCE = serializer;
        // The six elements fix indices 0 to 5, which write$Self, deserialize and childSerializers
        // all rely on. Each pushAnnotation attaches a ProtoNumberImpl numbered 1 to 6 to the
        // element just added.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.AnchorDto", serializer, 6);
        builder.addElement("t", false);
        builder.pushAnnotation(new ProtoNumberImpl(1, 0));
        builder.addElement("x", false);
        builder.pushAnnotation(new ProtoNumberImpl(2, 0));
        builder.addElement("y", false);
        builder.pushAnnotation(new ProtoNumberImpl(3, 0));
        builder.addElement("s", false);
        builder.pushAnnotation(new ProtoNumberImpl(4, 0));
        // Only r and a are marked optional, matching the two fields the mask constructor fills
        // with defaults.
        builder.addElement("r", true);
        builder.pushAnnotation(new ProtoNumberImpl(5, 0));
        builder.addElement("a", true);
        builder.pushAnnotation(new ProtoNumberImpl(6, 0));
        descriptor = builder;
    }

    public final void serialize(Encoder encoder, Object value) {
        AnchorDto anchor = (AnchorDto)value;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(anchor, "value");
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        AnchorDto.write$Self(anchor, output, serialDesc);
        output.endStructure(serialDesc);
    }

    public final KSerializer[] childSerializers() {
        // Entries follow element order; the anchor entry is wrapped as nullable because element 5
        // may be null.
        KSerializer nullableAnchor = BuiltinSerializersKt.getNullable(INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, nullableAnchor};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Locals start at defaults so the constructor always gets values; the mask alone decides
        // whether a missing element is an error.
        Object anchor = null;
        boolean decoding = true;
        int seen = 0;
        long time = 0L;
        float x = 0.0F;
        float y = 0.0F;
        float scale = 0.0F;
        float rotation = 0.0F;

        while(decoding) {
            // An index of -1 ends the loop, and any index outside 0 to 5 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    time = input.decodeLongElement(serialDesc, 0);
                    // Each case sets bit 1 << index, building the mask that AnchorDto's
                    // constructor checks against 15 and tests for 16 and 32.
                    seen |= 1;
                    break;
                case 1:
                    x = input.decodeFloatElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    y = input.decodeFloatElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    scale = input.decodeFloatElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    rotation = input.decodeFloatElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The previously decoded anchor is passed as the old value in case element 5
                    // appears twice.
                    anchor = input.decodeNullableSerializableElement(serialDesc, 5, INSTANCE, anchor);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed first, so a missing-field error comes only after all input has
        // been consumed.
        input.endStructure(serialDesc);
        return new AnchorDto(seen, time, x, y, scale, rotation, (AnchorDto)anchor);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
