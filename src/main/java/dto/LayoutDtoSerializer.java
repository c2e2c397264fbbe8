/*
 * Converts LayoutDto, which holds a text alignment plus line and letter spacing, to and from
 * kotlinx.serialization formats. It uses a three-element table built in the static block.
 * serialize writes all three elements every time, because none is marked optional. deserialize
 * collects them in the order the decoder reports them, keeps one bit per element read, and hands
 * the bits to LayoutDto's seen-taking constructor.
 */
package dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LayoutDtoSerializer implements GeneratedSerializer {
    public static final LayoutDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Bit 1 marks alignment, bit 2 line spacing and bit 4 letter spacing. For example, bits 5
        // means line spacing never arrived and lineSpacing is still 0.
        int bits = 0;
        String alignment = null;
        float lineSpacing = 0;
        float letterSpacing = 0;

        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);

        boolean loop = true;
        while (loop) {
            // -1 means the structure has no more elements. Any index above 2 is unknown and stops
            // the read with an exception.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0: {
                    alignment = dec.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                }
                case 1: {
                    lineSpacing = dec.decodeFloatElement(desc, 1);
                    bits |= 2;
                    break;
                }
                case 2: {
                    letterSpacing = dec.decodeFloatElement(desc, 2);
                    bits |= 4;
                    break;
                }
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        dec.endStructure(desc);
        return new LayoutDto(bits, alignment, lineSpacing, letterSpacing);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LayoutDto value = (LayoutDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeEncoder enc = encoder.beginStructure(desc);

        // The indices here must match the addElement order in the static block.
        enc.encodeStringElement(desc, 0, value.alignment);
        enc.encodeFloatElement(desc, 1, value.lineSpacing);
        enc.encodeFloatElement(desc, 2, value.letterSpacing);

        enc.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE
        };
    }

    static {
        LayoutDtoSerializer serializer = new LayoutDtoSerializer();
        INSTANCE = serializer;

        // The count 3 must equal the number of addElement calls, and false marks each element as
        // required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.lanvavia.projects.data.dto.OverlayDto.LayoutDto", serializer, 3);
        generatedDescriptor.addElement("alignment", false);
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        generatedDescriptor.addElement("lineSpacing", false);
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        generatedDescriptor.addElement("letterSpacing", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        descriptor = generatedDescriptor;
    }

    /**
     * Static initializers run in text order, so INSTANCE has already been set when this runs. If
     * this line were moved above the static block, it would stay null.
     */
    public static final LayoutDtoSerializer instance = INSTANCE;
}
