/*
 * Encodes ColorVectorDto as a structure with a single optional int element named value. serialize
 * leaves the element out when it holds 0 and the format does not ask for defaults. deserialize
 * reads whatever elements arrive, so that empty structure decodes back through ColorVectorDto's
 * mask constructor, which supplies 0 when bit 0 is clear.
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

public final class ColorVectorDtoSerializer implements GeneratedSerializer {

    public static final ColorVectorDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColorVectorDtoSerializer instance = new ColorVectorDtoSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.VectorDto.ColorVectorDto", instance, 1);

        // true declares value optional, which lets formats treat it as an element that may be left
        // out.
        builder.addElement("value", true);
        ProtoNumberAnnotation proto1 = new ProtoNumberAnnotation();
        builder.pushAnnotation(proto1);

        descriptor = (SerialDescriptor) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ColorVectorDto self = (ColorVectorDto) value;
        Intrinsics.checkNotNullParameter(self, "value");

        int valor = self.value;
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);

        // the default value 0 is only written when defaults are encoded
        if (composite.shouldEncodeElementDefault(desc, 0) || valor != 0) {
            // Example: value 5 is always written; value 0 is written only if
            // shouldEncodeElementDefault returns true, otherwise the structure stays empty.
            composite.encodeIntElement(desc, 0, valor);
        }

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
        // Starts at 0, so an absent element matches the default that the omitted encoding relied
        // on.
        int valor = 0;
        boolean cont = true;

        while (cont) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                case 0:
                    valor = composite.decodeIntElement(desc, 0);
                    seen0 |= 1;
                    break;
                case -1:
                    cont = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // An empty input gives seen0 0 and value 0; a present element gives seen0 1 and the
        // decoded int.
        return new ColorVectorDto(seen0, valor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
