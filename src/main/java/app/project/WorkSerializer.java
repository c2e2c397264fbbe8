/*
 * Converts Work to and from any kotlinx.serialization format as a structure of seven required
 * elements. One instance and its descriptor are built once in the static block. serialize writes
 * the elements by index in declaration order. deserialize reads them in whatever order the decoder
 * reports, records each in a bit mask, and passes the mask to Work's checking constructor, so any
 * absent element fails. childSerializers lists the element types in the same index order.
 */
package app.project;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkSerializer implements GeneratedSerializer {

    public static final WorkSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WorkSerializer workSerializer = new WorkSerializer();
        INSTANCE = workSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            new PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.Work", workSerializer, 7);

        // false marks each element as required, and the order of these calls fixes indices 0 to 6,
        // which serialize and deserialize use.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("createAt", false);
        pluginGeneratedSerialDescriptor.addElement("videoUri", false);
        pluginGeneratedSerialDescriptor.addElement("durationMs", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null check, so a value of another type fails with
        // ClassCastException, while null passes the cast and then fails the check.
        Work work = (Work) value;
        Intrinsics.checkNotNullParameter(work, "value");

        SerialDescriptor descriptor = WorkSerializer.descriptor;
        // beginStructure and endStructure must bracket all the element writes.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, work.id);
        compositeEncoder.encodeStringElement(descriptor, 1, work.fileName);
        compositeEncoder.encodeLongElement(descriptor, 2, work.createAt);
        compositeEncoder.encodeStringElement(descriptor, 3, work.videoUri);
        compositeEncoder.encodeLongElement(descriptor, 4, work.durationMs);
        compositeEncoder.encodeIntElement(descriptor, 5, work.width);
        compositeEncoder.encodeIntElement(descriptor, 6, work.height);

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Types line up with indices 0 to 6: strings for id, fileName and videoUri, longs for
        // createAt and durationMs, ints for width and height.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WorkSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // These defaults fill elements that were not read; the mask, not these values, decides
        // whether the result is accepted.
        String id = null;
        String fileName = null;
        String videoUri = null;
        long createAt = 0;
        long durationMs = 0;
        int width = 0;
        int height = 0;
        // Bit mask of the elements that were read
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 means the decoder has no more elements; indices may arrive in any order, and a
            // repeated index overwrites the earlier value.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    fileName = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    createAt = compositeDecoder.decodeLongElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    videoUri = compositeDecoder.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    durationMs = compositeDecoder.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    width = compositeDecoder.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    height = compositeDecoder.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index other than -1 or 0 to 6 stops decoding with an error that carries
                    // the bad index.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For example, input without height leaves seen = 63, which the constructor rejects
        // because bit 64 is unset.
        return new Work(seen, id, fileName, createAt, videoUri, durationMs, width, height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
