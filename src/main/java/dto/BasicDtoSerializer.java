/*
 * Converts BasicDto to and from kotlinx.serialization formats as a structure of four elements:
 * color, alpha, formats and weight. serialize writes them in index order and leaves out weight
 * when it is "400", unless the format asks for defaults. deserialize reads elements in whatever
 * order the decoder reports them, records each in a bit mask, and passes the values and the mask
 * to BasicDto. Both directions share the descriptor built in the static block, so its element
 * order must match the indexes 0 to 3 used here.
 */
package dto;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


public final class BasicDtoSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final BasicDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BasicDto basicDto = (BasicDto) obj;

        SerialDescriptor serialDescriptor = BasicDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encodeStructure = encoder.beginStructure(serialDescriptor);
        // The serializer for formats comes lazily from slot 2 of BasicDto.childSerializers, the
        // same slot childSerializers and deserialize read.
        Lazy[] lazyArr = BasicDto.childSerializers;
        encodeStructure.encodeIntElement(serialDescriptor, 0, basicDto.color);
        encodeStructure.encodeFloatElement(serialDescriptor, 1, basicDto.alpha);

        KSerializer formatsSerializer = (KSerializer) lazyArr[2].getValue();
        Set formats = basicDto.formats;
        encodeStructure.encodeSerializableElement(serialDescriptor, 2, formatsSerializer, formats);

        // weight is written when the format wants defaults or when it differs from "400". So "700"
        // is written, and "400" is written only when defaults are requested.
        boolean shouldDefault = encodeStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        String weight = basicDto.weight;
        if (shouldDefault || !Intrinsics.areEqual(weight, "400")) {
            encodeStructure.encodeStringElement(serialDescriptor, 3, weight);
        }
        encodeStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = BasicDto.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, FloatSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = BasicDtoSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = BasicDto.childSerializers;

        // Bit mask of the elements read so far
        int seen = 0;
        float alpha = 0.0f;
        String weight = null;
        Set formats = null;
        int color = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has ended.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                color = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                // Bits follow the index: color 1, alpha 2, formats 4, weight 8. A stream with only
                // color and alpha ends with seen = 3.
                seen |= 1;
            } else if (index == 1) {
                alpha = compositeDecoderBeginStructure.decodeFloatElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The set read so far is passed as the previous value, so a repeated formats
                // element reaches the decoder together with the earlier result.
                formats = (Set) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), formats);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Indexes other than 0 to 3 have no element here and abort decoding.
                    throw new UnknownFieldException(index);
                }
                weight = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                seen |= 8;
            }
        }

        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Elements that never arrived keep 0, 0.0f or null, and the mask travels with them so
        // absent values can be told apart from decoded zeros.
        return new BasicDto(seen, color, alpha, formats, weight);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        BasicDtoSerializer basicDtoSerializer = new BasicDtoSerializer();
        INSTANCE = basicDtoSerializer;
        // The second argument of addElement marks an element optional, and only weight is
        // optional, matching the default that serialize skips. Each pushAnnotation attaches to the
        // element just added, giving color, alpha, formats and weight the protobuf numbers 1 to 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.OverlayDto.BasicDto", basicDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("color", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.addElement("alpha", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        pluginGeneratedSerialDescriptor.addElement("formats", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        pluginGeneratedSerialDescriptor.addElement("weight", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
