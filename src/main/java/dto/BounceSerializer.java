/*
 * Encodes Bounce as a one-element structure holding its int bounces count, and decodes it back.
 * The static block sets up the singleton and a descriptor that declares bounces non-optional.
 * serialize always writes it. deserialize loops over indices from the decoder, tracking in a mask
 * whether bounces was seen, before calling Bounce's mask-taking constructor.
 */
package dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BounceSerializer implements GeneratedSerializer {

    public static final BounceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BounceSerializer instance = new BounceSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.Bounce", instance, 1);

        // Declared non-optional; it is index 0 both in the descriptor and in the decoding switch.
        builder.addElement("bounces", false);
        ProtoNumberImpl proto1 = new ProtoNumberImpl(1, 0);
        builder.pushAnnotation(proto1);

        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Bounce self = (Bounce) value;
        Intrinsics.checkNotNullParameter(self, "value");

        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        // Written unconditionally, even when zero, because nothing here checks for a default to
        // skip.
        composite.encodeIntElement(desc, 0, self.bounces);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] {
            IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        int seen0 = 0;
        // Stays 0 if the input carries no bounces, and seen0 then stays 0 too; an empty structure
        // reaches the constructor as Bounce(0, 0).
        int bounces = 0;
        boolean cont = true;

        while (cont) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    bounces = composite.decodeIntElement(desc, 0);
                    seen0 |= 1;
                    break;
                case -1:
                    cont = false;
                    break;
                default:
                    // Indices other than 0 and -1 mean the input does not match this one-element
                    // layout.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        return new Bounce(seen0, bounces);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
