/*
 * Converts keyframed property objects, made of a default list and a keyframes list, to and from
 * kotlinx.serialization formats. The descriptor built once in the static block fixes element 0 as
 * default and element 1 as keyframes. childSerializers, deserialize and the decoded mask all index
 * by that order. Both element serializers come lazily from KeyframesPropertiesDto.serializers.
 */
package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class KeyframesPropertiesDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Must stay above the static block, which hands it to the descriptor; placed below that block,
     * the descriptor would receive null.
     */
    public static final KeyframesPropertiesDtoSerializer instance = new KeyframesPropertiesDtoSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.KeyframesPropertiesDto", instance, 2);
        // Both elements are added with optional set to false, so each must be present in the
        // input. Each number annotation applies to the element it is pushed after.
        serialDesc.addElement("default", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(1, 0));
        serialDesc.addElement("keyframes", false);
        serialDesc.pushAnnotation(new ProtoNumberImpl(2, 0));
        descriptor = serialDesc;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlin.Lazy[] childSerializers = KeyframesPropertiesDto.serializers;
        return new kotlinx.serialization.KSerializer[]{
            (kotlinx.serialization.KSerializer) childSerializers[0].getValue(),
            (kotlinx.serialization.KSerializer) childSerializers[1].getValue(),
        };
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        kotlin.Lazy[] lazyArr = KeyframesPropertiesDto.serializers;
        List list = null;
        List list2 = null;
        boolean decoding = true;
        // bit mask of the elements read from the input
        int mask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Element 0 fills list and adds mask value 1, and element 1 fills list2 and adds
                // mask value 2. Each read passes the earlier list as the previous value for a
                // repeated element.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (kotlinx.serialization.KSerializer) lazyArr[0].getValue(), list);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 throws, so an extra field in the input stops
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (kotlinx.serialization.KSerializer) lazyArr[1].getValue(), list2);
                mask |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Input with only keyframes arrives here as mask 2, with list still null.
        return new KeyframesPropertiesDto(mask, list, list2);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        KeyframesPropertiesDto keyframesPropertiesDto = (KeyframesPropertiesDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyframesPropertiesDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing is delegated to KeyframesPropertiesDto.write, between the beginStructure and endStructure calls on the
        // structure.
        KeyframesPropertiesDto.write(keyframesPropertiesDto, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    public static final KeyframesPropertiesDtoSerializer INSTANCE = instance;
}
