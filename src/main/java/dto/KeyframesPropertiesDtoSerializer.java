package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for KeyframesPropertiesDto with two list elements, "default" (index 0) and
 * "keyframes" (index 1), both flagged false.
 */
public final class KeyframesPropertiesDtoSerializer implements rl.c0_2 {
    public static final KeyframesPropertiesDtoSerializer instance = new KeyframesPropertiesDtoSerializer();
    private static final pl.g_2 descriptor;

    static {
        rl.b1_2 serialDesc = new rl.b1_2("com.lanvavia.projects.data.dto.KeyframesPropertiesDto", instance, 2);
        serialDesc.k("default", false);
        serialDesc.l(new ProtoNumberImpl(1, 0));
        serialDesc.k("keyframes", false);
        serialDesc.l(new ProtoNumberImpl(2, 0));
        descriptor = serialDesc;
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final nl.b_2[] b() {
        // Both element serializers come from KeyframesPropertiesDto.serializers at the same
        // positions, so that array must keep this order.
        ak.f_2[] childSerializers = KeyframesPropertiesDto.serializers;
        return new nl.b_2[]{
            (nl.b_2) childSerializers[0].getValue(),
            (nl.b_2) childSerializers[1].getValue(),
        };
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 beginStructure = decoder.b(descriptor2);
        ak.f_2[] lazyArr = KeyframesPropertiesDto.serializers;
        List list = null;
        List list2 = null;
        boolean decoding = true;
        // bit mask of the elements read from the input
        int mask = 0;
        while (decoding) {
            int index = beginStructure.N(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                list = (List) beginStructure.V(descriptor2, 0, (nl.b_2) lazyArr[0].getValue(), list);
                mask |= 1;
            } else {
                // Any index but -1, 0 or 1 throws UnknownFieldException. Reading both lists gives
                // mask 3; reading one alone gives 1 or 2.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                list2 = (List) beginStructure.V(descriptor2, 1, (nl.b_2) lazyArr[1].getValue(), list2);
                mask |= 2;
            }
        }
        beginStructure.c(descriptor2);
        return new KeyframesPropertiesDto(mask, list, list2);
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        KeyframesPropertiesDto keyframesPropertiesDto = (KeyframesPropertiesDto) value;
        qk.k_2.g(keyframesPropertiesDto, "value");
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 beginStructure = encoder.b(descriptor2);
        // Writing is delegated to KeyframesPropertiesDto.write, between the b and c calls on the
        // structure.
        KeyframesPropertiesDto.write(keyframesPropertiesDto, beginStructure, descriptor2);
        beginStructure.c(descriptor2);
    }
}
