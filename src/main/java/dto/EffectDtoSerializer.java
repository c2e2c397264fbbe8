package dto;

import kotlinx.serialization.UnknownFieldException;

public final class EffectDtoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final EffectDtoSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        EffectDtoSerializer effectDtoSerializer = new EffectDtoSerializer();
        INSTANCE = effectDtoSerializer;
        // Element indices follow the order of the addElement calls, so index 0 is id and index 3
        // is isVisible; the index constants in deserialize and serialize must stay in step with
        // this order.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.lanvavia.projects.data.dto.EffectDto", effectDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(2, 1));
        pluginGeneratedSerialDescriptor.addElement("properties", false); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(3, 0));
        // Only isVisible passes true as the optional flag, so input may omit it; the other three
        // are required.
        pluginGeneratedSerialDescriptor.addElement("isVisible", true); pluginGeneratedSerialDescriptor.pushAnnotation(new ProtoNumberImpl(4, 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, KeyframesPropertiesDtoSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(desc);
        boolean isVisible = false;
        KeyframesPropertiesDto keyframesPropertiesDto = null;
        String name = null;
        String id = null;
        // Each bit marks a decoded element.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; an index outside 0 to 3 raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        name = beginStructure.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The earlier value is passed in so that a format which meets properties
                        // more than once can merge into it.
                        keyframesPropertiesDto = (KeyframesPropertiesDto) beginStructure.decodeSerializableElement(desc, 2, KeyframesPropertiesDtoSerializer.INSTANCE, keyframesPropertiesDto);
                        seen |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        isVisible = beginStructure.decodeBooleanElement(desc, 3);
                        seen |= 8;
                    }
                } else {
                    id = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(desc);
        // Bits are id 1, name 2, properties 4, isVisible 8; for example, input without isVisible
        // yields seen 7, so the mask rather than the local false shows the field was absent.
        return new EffectDto(seen, id, name, keyframesPropertiesDto, isVisible);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        EffectDto effectDto = (EffectDto) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effectDto, "value");
        kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // id, name and properties are always written, matching their required status in the
        // descriptor.
        beginStructure.encodeStringElement(desc, 0, effectDto.id);
        beginStructure.encodeStringElement(desc, 1, effectDto.name);
        beginStructure.encodeSerializableElement(desc, 2, KeyframesPropertiesDtoSerializer.INSTANCE, effectDto.properties);
        boolean isVisible = effectDto.isVisible;
        // isVisible defaults to true and is only written when it differs or defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || !isVisible) {
            beginStructure.encodeBooleanElement(desc, 3, isVisible);
        }
        beginStructure.endStructure(desc);
    }
}
