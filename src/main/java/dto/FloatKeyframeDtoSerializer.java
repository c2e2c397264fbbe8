package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for FloatKeyframeDto with float value, time and interpolator, all three flagged
 * false. Proto numbers 1 to 3 equal index + 1.
 */
public final class FloatKeyframeDtoSerializer implements rl.c0_2 {
    public static final FloatKeyframeDtoSerializer instance = new FloatKeyframeDtoSerializer();
    private static final pl.g_2 descriptor;

    static {
        rl.b1_2 serialDesc = new rl.b1_2("com.lanvavia.projects.data.dto.FloatKeyframeDto", instance, 3);
        // The wire name is "float", while the decoder keeps the value in floatValue.
        serialDesc.k("float", false);
        serialDesc.l(new ProtoNumberImpl(1, 0));
        serialDesc.k("time", false);
        serialDesc.l(new ProtoNumberImpl(2, 0));
        serialDesc.k("interpolator", false);
        serialDesc.l(new ProtoNumberImpl(3, 0));
        descriptor = serialDesc;
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final nl.b_2[] b() {
        // Only the interpolator takes its serializer from FloatKeyframeDto.serializers, at
        // position 2, so that array must keep it there.
        ak.f_2[] childSerializers = FloatKeyframeDto.serializers;
        return new nl.b_2[]{
            rl.b0_2.a,
            rl.o0_2.a,
            (nl.b_2) childSerializers[2].getValue(),
        };
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 beginStructure = decoder.b(descriptor2);
        ak.f_2[] lazyArr = FloatKeyframeDto.serializers;
        InterpolatorDto interpolator = null;
        // bit mask of the elements read from the input
        int mask = 0;
        float floatValue = 0.0F;
        long time = 0L;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.N(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                floatValue = beginStructure.P(descriptor2, 0);
                mask |= 1;
            } else if (index == 1) {
                time = beginStructure.G(descriptor2, 1);
                mask |= 2;
            } else {
                // Indexes other than -1, 0, 1 and 2 throw UnknownFieldException. A full read
                // leaves mask 7.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                interpolator = (InterpolatorDto) beginStructure.V(descriptor2, 2, (nl.b_2) lazyArr[2].getValue(), interpolator);
                mask |= 4;
            }
        }
        beginStructure.c(descriptor2);
        return new FloatKeyframeDto(mask, floatValue, time, interpolator);
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        FloatKeyframeDto floatKeyframeDto = (FloatKeyframeDto) value;
        qk.k_2.g(floatKeyframeDto, "value");
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 beginStructure = encoder.b(descriptor2);
        // Element writing is delegated to FloatKeyframeDto.write, between the b and c calls on the
        // structure.
        FloatKeyframeDto.write(floatKeyframeDto, beginStructure, descriptor2);
        beginStructure.c(descriptor2);
    }
}
