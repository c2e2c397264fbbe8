/*
 * Converts AudioDto to and from any kotlinx.serialization format through a fixed table of thirteen
 * elements, built once in the static block. serialize always writes the six required elements. It
 * writes each optional element only when the value differs from its default or the encoder asks
 * for defaults. deserialize reads elements in whatever order the decoder reports them, records
 * each one in a bitmask, and passes the mask to AudioDto's checking constructor. Element indices,
 * the childSerializers order and the descriptor order must all agree.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AudioDtoSerializer implements GeneratedSerializer {
    /**
     * One shared instance. The static block passes this same object to the descriptor it builds.
     */
    public static final AudioDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AudioDto value = (AudioDto) obj;
        // Rejects a null value before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = getDescriptor();
        // Every element write below must happen between beginStructure and endStructure on this
        // encoder.
        kotlinx.serialization.encoding.CompositeEncoder enc = encoder.beginStructure(desc);

        Lazy[] cs = AudioDto.childSerializers;
        enc.encodeStringElement(desc, 0, value.id);
        enc.encodeLongElement(desc, 1, value.positionUs);
        enc.encodeStringElement(desc, 2, value.file);
        enc.encodeLongElement(desc, 3, value.fileDurationUs);
        enc.encodeLongElement(desc, 4, value.startUs);
        enc.encodeLongElement(desc, 5, value.endUs);

        // Optional fields are written only when they differ from their defaults or the encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(desc, 6) || Float.compare(value.volume, 1.0f) != 0) {
            // With a volume of 1.0f and no forced defaults, nothing is written for element 6. On
            // reading, bit 64 stays clear and AudioDto puts 1.0f back.
            enc.encodeFloatElement(desc, 6, value.volume);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || value.layer != 0) {
            enc.encodeIntElement(desc, 7, value.layer);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || value.name != null) {
            // When defaults are forced and name is null, this writes an explicit null through the
            // nullable string serializer.
            enc.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.name);
        }
        if (enc.shouldEncodeElementDefault(desc, 9) || value.fadeInUs != 0) {
            enc.encodeLongElement(desc, 9, value.fadeInUs);
        }
        if (enc.shouldEncodeElementDefault(desc, 10) || value.fadeOutUs != 0) {
            enc.encodeLongElement(desc, 10, value.fadeOutUs);
        }
        if (enc.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(value.fadeCurve, "LINEAR")) {
            enc.encodeStringElement(desc, 11, value.fadeCurve);
        }
        // The check uses the speed's equals against a new RegularDto(1.0f).
        if (enc.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.speed, new RegularDto(1.0f))) {
            enc.encodeSerializableElement(desc, 12, (KSerializer) cs[12].getValue(), value.speed);
        }

        enc.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] cs = AudioDto.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) cs[12].getValue()
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Locals start at zero or null. An element that never arrives leaves its local unchanged
        // and its bit clear, so AudioDto either puts in a default or, for a required element,
        // throws.
        String id = null;
        long positionUs = 0;
        String file = null;
        long fileDurationUs = 0;
        long startUs = 0;
        long endUs = 0;
        float volume = 0;
        int layer = 0;
        String name = null;
        long fadeInUs = 0;
        long fadeOutUs = 0;
        String fadeCurve = null;
        SpeedDto speed = null;
        int bits = 0;

        SerialDescriptor desc = getDescriptor();
        kotlinx.serialization.encoding.CompositeDecoder dec = decoder.beginStructure(desc);

        Lazy[] cs = AudioDto.childSerializers;

        boolean loop = true;
        while (loop) {
            // -1 is the decoder's signal that no elements remain. Any index outside 0 to 12 is
            // rejected as an unknown field.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = dec.decodeStringElement(desc, 0);
                    bits |= 1;
                    break;
                case 1:
                    positionUs = dec.decodeLongElement(desc, 1);
                    bits |= 2;
                    break;
                case 2:
                    file = dec.decodeStringElement(desc, 2);
                    bits |= 4;
                    break;
                case 3:
                    fileDurationUs = dec.decodeLongElement(desc, 3);
                    bits |= 8;
                    break;
                case 4:
                    startUs = dec.decodeLongElement(desc, 4);
                    bits |= 16;
                    break;
                case 5:
                    endUs = dec.decodeLongElement(desc, 5);
                    bits |= 32;
                    break;
                case 6:
                    volume = dec.decodeFloatElement(desc, 6);
                    bits |= 64;
                    break;
                case 7:
                    layer = dec.decodeIntElement(desc, 7);
                    bits |= 128;
                    break;
                case 8:
                    // The current name is passed in as the previous value, so a repeated element
                    // is decoded with the earlier result available. For the primitive cases, a
                    // repeat simply overwrites.
                    name = (String) dec.decodeNullableSerializableElement(
                            desc, 8, StringSerializer.INSTANCE, name);
                    bits |= 256;
                    break;
                case 9:
                    fadeInUs = dec.decodeLongElement(desc, 9);
                    bits |= 512;
                    break;
                case 10:
                    fadeOutUs = dec.decodeLongElement(desc, 10);
                    bits |= 1024;
                    break;
                case 11:
                    fadeCurve = dec.decodeStringElement(desc, 11);
                    bits |= 2048;
                    break;
                case 12:
                    speed = (SpeedDto) dec.decodeSerializableElement(
                            desc, 12, (KSerializer) cs[12].getValue(), speed);
                    bits |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        dec.endStructure(desc);
        // Bit n stands for element index n. For instance, bits 63 means only the six required
        // elements arrived.
        return new AudioDto(bits, id, positionUs, file, fileDurationUs, startUs, endUs,
                volume, layer, name, fadeInUs, fadeOutUs, fadeCurve, speed);
    }

    static {
        AudioDtoSerializer serializer = new AudioDtoSerializer();
        INSTANCE = serializer;

        // The count 13 must match the number of addElement calls below. The boolean marks an
        // element as optional, and the first six are not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.lanvavia.projects.data.dto.AudioDto", serializer, 13);
        generatedDescriptor.addElement("id", false);
        // Each pushAnnotation attaches to the element added just before it. The first argument
        // counts up from 1 in element order.
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        generatedDescriptor.addElement("positionUs", false);
        generatedDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        generatedDescriptor.addElement("file", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        generatedDescriptor.addElement("videoDurationUs", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
        generatedDescriptor.addElement("startUs", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(5, 0));
        generatedDescriptor.addElement("endUs", false); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(6, 0));
        generatedDescriptor.addElement("volume", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(7, 0));
        generatedDescriptor.addElement("layer", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(8, 0));
        generatedDescriptor.addElement("name", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(9, 0));
        generatedDescriptor.addElement("fadeInUs", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(10, 0));
        generatedDescriptor.addElement("fadeOutUs", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(11, 0));
        generatedDescriptor.addElement("fadeCurve", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(12, 0));
        generatedDescriptor.addElement("speed", true); generatedDescriptor.pushAnnotation(new ProtoNumberImpl(13, 0));
        descriptor = generatedDescriptor;
    }
}
