/*
 * kotlinx.serialization serializer for TutorialsPayloadItem with three required elements: id as a
 * string, durationSec as an int, and links through the lazily created serializer at index 2 of
 * TutorialsPayloadItem.$childSerializers. serialize writes the elements in index order.
 * deserialize reads them in whatever order the decoder reports, records which ones appeared in a
 * bit mask, and passes that mask to the TutorialsPayloadItem constructor.
 */
package app.editor.ui2;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TutorialsPayloadItemSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers execute in
     * textual order, so the descriptor can be given this object.
     */
    public static final TutorialsPayloadItemSerializer INSTANCE = new TutorialsPayloadItemSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.editor.sheets.TutorialsPayloadItem", INSTANCE, 3);
        // The false argument marks each element as not optional.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("durationSec", false);
        generatedDescriptor.addElement("links", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TutorialsPayloadItem tutorialsPayloadItem = (TutorialsPayloadItem) value;
        qk.k_2.g(tutorialsPayloadItem, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        kotlin.Lazy[] childSerializers = TutorialsPayloadItem.$childSerializers;
        output.encodeStringElement(serialDesc, 0, tutorialsPayloadItem.id);
        output.encodeIntElement(serialDesc, 1, tutorialsPayloadItem.durationSec);
        output.encodeSerializableElement(serialDesc, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), tutorialsPayloadItem.links);
        output.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = TutorialsPayloadItem.$childSerializers;
        // The array order must match element indexes 0, 1 and 2 in the descriptor.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, (kotlinx.serialization.KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        kotlin.Lazy[] childSerializers = TutorialsPayloadItem.$childSerializers;
        // These are the values that remain for any element the input leaves out.
        Map links = null;
        String id = null;
        int durationSec = 0;
        boolean reading = true;
        // Bit mask of the fields that were present
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                durationSec = input.decodeIntElement(serialDesc, 1);
                seen |= 2;
            } else if (index == 2) {
                // The links value decoded so far is passed in as the previous value.
                links = (Map) input.decodeSerializableElement(serialDesc, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), links);
                // Input holding only id and links leaves seen at 1 | 4 = 5 and durationSec at 0.
                seen |= 4;
            } else {
                // Any index outside 0 to 2 aborts decoding with UnknownFieldException before
                // endStructure is reached.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new TutorialsPayloadItem(seen, id, durationSec, links);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
