/*
 * Single-instance kotlinx.serialization serializer for AnticipateOvershoot, with a one-element
 * descriptor for tension. serialize writes only tension. deserialize loops until the decoder
 * reports no more elements and records tension in bit 1 of a mask. The missing-field check is left
 * to AnticipateOvershoot's mask constructor.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AnticipateOvershootSerializer implements GeneratedSerializer {

    public static final AnticipateOvershootSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnticipateOvershootSerializer serializer = new AnticipateOvershootSerializer();
        INSTANCE = serializer;
        // The serial name nests this type under InterpolatorDto. Its only element, tension, is
        // required and carries ProtoNumberImpl 1.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.AnticipateOvershoot", serializer, 1);
        builder.addElement("tension", false);
        builder.pushAnnotation(new ProtoNumberImpl(1, 0));
        descriptor = builder;
    }

    public final void serialize(Encoder encoder, Object value) {
        AnticipateOvershoot overshoot = (AnticipateOvershoot)value;
        Intrinsics.checkNotNullParameter(overshoot, "value");
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        // factor is not written; a decoded instance rebuilds it from tension.
        output.encodeFloatElement(serialDesc, 0, overshoot.tension);
        output.endStructure(serialDesc);
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        int seen = 0;
        boolean decoding = true;
        // Starts at 0 so the constructor always receives a value; if tension never appears, the
        // mask triggers the missing-field error instead.
        float tension = 0.0F;

        while(decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // An index of -1 ends decoding, and any index other than 0 throws
            // UnknownFieldException, so extra elements are refused.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                tension = input.decodeFloatElement(serialDesc, 0);
                seen |= 1;
            }
        }

        input.endStructure(serialDesc);
        return new AnticipateOvershoot(seen, tension);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
