/*
 * Converts PropertyDto, an id string plus a ParamDto, to and from kotlinx.serialization formats.
 * The table of two required elements is built once in the static block. Writing is handed to
 * PropertyDto.writeSelf between beginStructure and endStructure. Reading collects both elements
 * into a bitmask that is passed to PropertyDto's seen-taking constructor.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PropertyDtoSerializer implements GeneratedSerializer {
    public static final PropertyDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Slot 1 comes from PropertyDto's lazy serializer array, so reading and the element table
        // share one ParamDto serializer.
        Lazy[] cs = PropertyDto.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer) cs[1].getValue()
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Bit 1 marks the id and bit 2 the properties; bits 1 alone means properties was never
        // read.
        int bits = 0;
        String id = null;
        ParamDto properties = null;

        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);

        Lazy[] cs = PropertyDto.childSerializers;

        boolean loop = true;
        while (loop) {
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0: {
                    id = dec.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                }
                case 1: {
                    // The previous properties value is passed in, so a repeated element is decoded
                    // with what came before it.
                    properties = (ParamDto) dec.decodeSerializableElement(
                            desc, 1, (KSerializer) cs[1].getValue(), properties);
                    bits |= 2;
                    break;
                }
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        dec.endStructure(desc);
        return new PropertyDto(bits, id, properties);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PropertyDto value = (PropertyDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder enc = encoder.beginStructure(desc);
        // The structure is opened and closed here; writeSelf only writes the elements in between.
        PropertyDto.writeSelf(value, enc, desc);
        enc.endStructure(desc);
    }

    static {
        PropertyDtoSerializer serializer = new PropertyDtoSerializer();
        INSTANCE = serializer;

        // Both addElement calls pass false, so neither element is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.lanvavia.projects.data.dto.PropertyDto", serializer, 2);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 0));
        generatedDescriptor.addElement("properties", false);
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(2, 0));
        descriptor = generatedDescriptor;
    }
}
