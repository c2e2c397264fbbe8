/*
 * Writes and reads the Overshoot interpolator variant, whose only element, tension, is a required
 * float at index 0. serialize always writes it, with no default check. deserialize reads it
 * together with a bitmask of the elements it saw, and passes both to the Overshoot constructor.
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

public final class OvershootSerializer implements GeneratedSerializer {
    public static final OvershootSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The string is the serial name that identifies this type in encoded data. INSTANCE is set
        // inline so the descriptor holds this serializer, and 1 is the element count.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.Overshoot", INSTANCE = new OvershootSerializer(), 1);
        // false makes tension a required element.
        builder.addElement("tension", false);
        builder.pushAnnotation(new ProtoNumberImpl(1, 0));
        descriptor = builder;
    }


    public final void serialize(Encoder encoder, Object object) {
        var value = (Overshoot) object;
        var descriptor = OvershootSerializer.descriptor;
        var output = encoder.beginStructure(descriptor);
        output.encodeFloatElement(descriptor, 0, value.tension);
        output.endStructure(descriptor);
    }


    public final KSerializer[] childSerializers() {
        return new KSerializer[]{FloatSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        var descriptor = OvershootSerializer.descriptor;
        var input = decoder.beginStructure(descriptor);
        // tension starts at 0 and stays 0 when the input lacks it. seen also stays 0 in that case,
        // so it is seen, not tension, that records whether the value was read.
        float tension = 0.0F;
        int seen = 0;

        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                switch (index) {
                    case 0:
                        tension = input.decodeFloatElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            } else {
                input.endStructure(descriptor);
                return new Overshoot(seen, tension);
            }
        }
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
