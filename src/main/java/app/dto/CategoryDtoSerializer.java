/*
 * Converts CategoryDto to and from kotlinx.serialization formats through one shared instance and a
 * three-element descriptor. Decoding accepts elements in any order and sets one bit per element
 * read, and the CategoryDto constructor refuses incomplete input. Encoding writes name,
 * categoryPath and fileNames in index order. The list serializer comes from slot 2 of
 * CategoryDto.CHILD_SERIALIZERS, so both classes must keep the same index layout.
 */
package app.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import qk.k_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final CategoryDtoSerializer INSTANCE;

    static {
        CategoryDtoSerializer categoryDtoSerializer = new CategoryDtoSerializer();
        INSTANCE = categoryDtoSerializer;
        // Indices follow addElement order: name 0, categoryPath 1, fileNames 2. The false argument
        // marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.dto.AnimationsDto.CategoryDto", categoryDtoSerializer, 3);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("categoryPath", false);
        serialDescriptor.addElement("fileNames", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        String str = null;
        boolean running = true;
        // Bits 1, 2 and 4 record name, categoryPath and fileNames, so a complete input leaves 7.
        int seen = 0;
        String str2 = null;
        List list = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the structure and ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                str2 = composite.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Indices other than 0 to 2 raise UnknownFieldException rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                // The current list is passed as the previous value, so a repeated fileNames key is
                // decoded against it.
                list = (List) composite.decodeSerializableElement(desc, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), list);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        // Absent fields stay null. With only name and fileNames present, seen is 1 | 4 = 5 and the
        // constructor rejects it.
        return new CategoryDto(seen, str, str2, list);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        CategoryDto value = (CategoryDto) obj;
        k_2.g(value, "value");
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        composite.encodeStringElement(desc, 0, value.name);
        composite.encodeStringElement(desc, 1, value.categoryPath);
        // The list goes last, through the same lazy serializer used for decoding, which keeps
        // encoding and decoding symmetric.
        composite.encodeSerializableElement(desc, 2, (kotlinx.serialization.KSerializer) childSerializers[2].getValue(), value.fileNames);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = CategoryDto.CHILD_SERIALIZERS;
        // Slot order mirrors the descriptor: two string serializers, then the list serializer.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
        kotlinx.serialization.internal.StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = (kotlinx.serialization.KSerializer) childSerializers[2].getValue();
        return serializers;
    }
}
