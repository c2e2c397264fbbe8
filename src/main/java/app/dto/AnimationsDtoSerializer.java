/*
 * Converts AnimationsDto to and from kotlinx.serialization formats through one shared instance and
 * a two-element descriptor. Decoding reads elements in whatever order the decoder reports and
 * records each one in a bit mask, which the AnimationsDto constructor then checks. Encoding writes
 * categories, then rootUrl. Both directions take the list serializer from
 * AnimationsDto.CHILD_SERIALIZERS, so the two classes must agree on slot 0.
 */
package app.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import qk.k_2;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AnimationsDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AnimationsDtoSerializer INSTANCE;

    static {
        AnimationsDtoSerializer animationsDtoSerializer = new AnimationsDtoSerializer();
        INSTANCE = animationsDtoSerializer;
        // Indices follow addElement order, categories 0 and rootUrl 1, matching the branches in
        // deserialize and the slots in childSerializers. The false argument marks each element as
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.lanvavia.dto.AnimationsDto", animationsDtoSerializer, 2);
        serialDescriptor.addElement("categories", false);
        serialDescriptor.addElement("rootUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
        kotlin.Lazy[] childSerializers = AnimationsDto.CHILD_SERIALIZERS;
        List list = null;
        boolean running = true;
        // seen gains bit 1 for categories and bit 2 for rootUrl, so a complete input leaves 3.
        int seen = 0;
        String str = null;
        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The list decoded so far is passed in as the previous value, so a repeated
                // categories key is decoded against it.
                list = (List) composite.decodeSerializableElement(desc, 0, (kotlinx.serialization.KSerializer) childSerializers[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two declared elements is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                str = composite.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        composite.endStructure(desc);
        // Missing fields are still null here. The constructor catches them through the mask, so
        // input lacking rootUrl (seen = 1) never yields an object.
        return new AnimationsDto(seen, str, list);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        AnimationsDto value = (AnimationsDto) obj;
        k_2.g(value, "value");
        SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, (kotlinx.serialization.KSerializer) AnimationsDto.CHILD_SERIALIZERS[0].getValue(), value.categories);
        composite.encodeStringElement(desc, 1, value.rootUrl);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order must match the descriptor indices: the lazy list serializer for 0 and the string
        // serializer for 1.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) AnimationsDto.CHILD_SERIALIZERS[0].getValue(), StringSerializer.INSTANCE};
    }
}
