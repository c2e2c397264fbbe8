package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Accelerate, which has one required float field, intensity, at index 0.
 */
public final class AccelerateSerializer implements rl.c0_2 {

    public static final AccelerateSerializer instance;

    private static final pl.g_2 descriptor;

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        Accelerate value = (Accelerate) obj;
        qk.k_2.g(value, "value");
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 output = encoder.b(descriptor2);
        output.n(descriptor2, 0, value.intensity);
        output.c(descriptor2);
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 input = decoder.b(descriptor2);
        // Stays 0.0f if intensity never appears. A seenMask of 0 then tells Accelerate's
        // constructor the field was absent.
        float intensity = 0.0f;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.N(descriptor2);
            if (index != -1) {
                // Any index other than 0 aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                intensity = input.P(descriptor2, 0);
                seenMask |= 1;
            } else {
                reading = false;
            }
        }
        input.c(descriptor2);
        return new Accelerate(seenMask, intensity);
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{rl.b0_2.a};
    }

    static {
        AccelerateSerializer accelerateSerializer = new AccelerateSerializer();
        instance = accelerateSerializer;
        rl.b1_2 serialDescriptor = new rl.b1_2("com.lanvavia.projects.data.dto.InterpolatorDto.Accelerate", accelerateSerializer, 1);
        // Declared required (false). No default is written or assumed on encode.
        serialDescriptor.k("intensity", false);
        serialDescriptor.l(new ProtoNumberImpl(1, 0));
        descriptor = serialDescriptor;
    }
}
