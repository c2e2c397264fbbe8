/*
 * Encodes and decodes Anticipate values as a one-element structure holding the float tension. The
 * static block builds one serializer instance and its descriptor once. serialize writes element 0.
 * deserialize reads indexes until the decoder reports the end, then passes the presence flag and
 * the value to Anticipate's int-first constructor.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;

public final class AnticipateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final AnticipateSerializer instance;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        AnticipateSerializer anticipateSerializer = new AnticipateSerializer();
        instance = anticipateSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor builder = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.InterpolatorDto.Anticipate", anticipateSerializer, 1);
        builder.addElement("tension", false);
        // pushAnnotation attaches to the element added just before it, so each call must directly
        // follow its own addElement.
        builder.pushAnnotation(new ProtoNumberImpl(1, 0));
        descriptor = builder;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Anticipate anticipate = (Anticipate) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anticipate, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeFloatElement(serialDesc, 0, anticipate.tension);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        // Becomes 1 once the only element has been decoded.
        int seen = 0;
        float tension = 0.0f;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure marker; any index other than 0 cannot belong to
            // this one-element descriptor.
            int index = beginStructure.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                tension = beginStructure.decodeFloatElement(serialDesc, 0);
                // If index 0 arrives twice, the later float wins and seen stays 1.
                seen = 1;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new Anticipate(seen, tension);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * This alias is assigned after instance in textual order, so it holds the same object.
     */
    public static final AnticipateSerializer INSTANCE = instance;
}
