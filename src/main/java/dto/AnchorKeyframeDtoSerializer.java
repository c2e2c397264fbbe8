/*
 * Converts AnchorKeyframeDto to and from kotlinx.serialization encoders as a two-element
 * structure, anchor then interpolator, both declared non-optional. A static block builds the
 * singleton and its descriptor once. serialize hands the body to AnchorKeyframeDto.writeSelf.
 * deserialize reads elements in whatever order the decoder yields them, records each in a bit
 * mask, and passes the mask to the mask-taking constructor.
 */
package dto;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AnchorKeyframeDtoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor is built with a reference to it, so both are set in
     * the same static block.
     */
    public static final AnchorKeyframeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnchorKeyframeDtoSerializer instance = new AnchorKeyframeDtoSerializer();
        INSTANCE = instance;
        // The element count 2 must match the addElement calls below; indices follow call order, so
        // anchor is 0 and interpolator 1.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.AnchorKeyframeDto", instance, 2);

        builder.addElement("anchor", false);
        ProtoNumberImpl proto1 = new ProtoNumberImpl(1, 0);
        // pushAnnotation attaches to the element added last, so each annotation must follow its
        // own addElement call.
        builder.pushAnnotation(proto1);

        builder.addElement("interpolator", false);
        ProtoNumberImpl proto2 = new ProtoNumberImpl(2, 0);
        builder.pushAnnotation(proto2);

        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AnchorKeyframeDto self = (AnchorKeyframeDto) value;
        // A null value is rejected with an exception before any structure is opened.
        Intrinsics.checkNotNullParameter(self, "value");

        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements must be written between beginStructure and endStructure; anything written after
        // endStructure falls outside this object.
        AnchorKeyframeDto.writeSelf(self, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The anchor serializer is fixed, while slot 1 comes from AnchorKeyframeDto's lazy array
        // and is resolved on its first getValue.
        Lazy[] lazy = AnchorKeyframeDto.childSerializers;
        return new KSerializer[] {
            AnchorDtoSerializer.INSTANCE,
            (KSerializer)lazy[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit i is set once element i is read: reading both gives 3, reading anchor only gives 1.
        int seen0 = 0;
        AnchorDto anchor = null;
        InterpolatorDto interpolator = null;
        boolean cont = true;
        Lazy[] lazy = AnchorKeyframeDto.childSerializers;

        while (cont) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    // The value read so far is passed back in, which the decoder may use if the
                    // element appears again.
                    anchor = (AnchorDto)composite.decodeSerializableElement(desc, 0, AnchorDtoSerializer.INSTANCE, anchor);
                    seen0 |= 1;
                    break;
                case 1:
                    interpolator = (InterpolatorDto)composite.decodeSerializableElement(desc, 1, (KSerializer)lazy[1].getValue(), interpolator);
                    seen0 |= 2;
                    break;
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    cont = false;
                    break;
                default:
                    // Any index beyond the two declared elements aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Absent elements arrive as null, alongside a mask that lacks their bit.
        return new AnchorKeyframeDto(seen0, anchor, interpolator);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
