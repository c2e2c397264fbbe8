/*
 * Maps PropertiesKeyframeDto to a three-element structure of properties, time and interpolator,
 * all required. A static block creates the singleton and its descriptor. serialize delegates the
 * element writes to PropertiesKeyframeDto.writeSelf. deserialize loops over decoder indices,
 * storing each element and its bit, and then the mask constructor throws if any of the three is
 * missing. The lazy slots in PropertiesKeyframeDto.lazySerializers supply the list and
 * interpolator serializers on both paths.
 */
package dto;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PropertiesKeyframeDtoSerializer implements GeneratedSerializer {

    public static final PropertiesKeyframeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PropertiesKeyframeDtoSerializer instance = new PropertiesKeyframeDtoSerializer();
        INSTANCE = instance;
        // Three elements; their indices 0 to 2 must line up with writeSelf, childSerializers and
        // the decode switch.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.PropertiesKeyframeDto", instance, 3);

        builder.addElement("properties", false);
        ProtoNumberImpl proto1 = new ProtoNumberImpl(1, 0);
        // Annotation numbers 1 to 3 attach to elements 0 to 2, each to the element added just
        // before it.
        builder.pushAnnotation(proto1);

        builder.addElement("time", false);
        ProtoNumberImpl proto2 = new ProtoNumberImpl(2, 0);
        builder.pushAnnotation(proto2);

        builder.addElement("interpolator", false);
        ProtoNumberImpl proto3 = new ProtoNumberImpl(3, 0);
        builder.pushAnnotation(proto3);

        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PropertiesKeyframeDto self = (PropertiesKeyframeDto) value;
        // A null value throws here, before anything is written.
        Intrinsics.checkNotNullParameter(self, "value");

        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        PropertiesKeyframeDto.writeSelf(self, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the lazy array is null, so time uses LongSerializer here instead of lazy[1].
        Lazy[] lazy = PropertiesKeyframeDto.lazySerializers;
        return new KSerializer[] {
            (KSerializer)lazy[0].getValue(),
            LongSerializer.INSTANCE,
            (KSerializer)lazy[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        // Bits: properties 1, time 2, interpolator 4; a full read gives 7.
        int seen0 = 0;
        List properties = null;
        // 0 is only a placeholder: without the 2 bit the constructor throws rather than keeping
        // it.
        long time = 0L;
        InterpolatorDto interpolator = null;
        boolean cont = true;
        Lazy[] lazy = PropertiesKeyframeDto.lazySerializers;

        while (cont) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    properties = (List)composite.decodeSerializableElement(desc, 0, (KSerializer)lazy[0].getValue(), properties);
                    seen0 |= 1;
                    break;
                case 1:
                    time = composite.decodeLongElement(desc, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    interpolator = (InterpolatorDto)composite.decodeSerializableElement(desc, 2, (KSerializer)lazy[2].getValue(), interpolator);
                    seen0 |= 4;
                    break;
                case -1:
                    cont = false;
                    break;
                default:
                    // Unknown indices fail immediately, before the missing-element check runs.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Missing elements surface here as MissingFieldException thrown by the constructor.
        return new PropertiesKeyframeDto(seen0, properties, time, interpolator);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
