package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Anticipate, whose single float tension is element 0.
 */
public final class AnticipateSerializer implements rl.c0_2 {

    public static final AnticipateSerializer instance;

    private static final pl.g_2 descriptor;

    static {
        AnticipateSerializer anticipateSerializer = new AnticipateSerializer();
        instance = anticipateSerializer;
        rl.b1_2 builder = new rl.b1_2("com.lanvavia.projects.data.dto.InterpolatorDto.Anticipate", anticipateSerializer, 1);
        builder.k("tension", false);
        // Only one element exists, and tension carries proto number 1.
        builder.l(new ProtoNumberImpl(1, 0));
        descriptor = builder;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        Anticipate anticipate = (Anticipate) value;
        qk.k_2.g(anticipate, "value");
        pl.g_2 serialDesc = descriptor;
        ql.b_2 beginStructure = encoder.b(serialDesc);
        beginStructure.n(serialDesc, 0, anticipate.tension);
        beginStructure.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{rl.b0_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = descriptor;
        ql.a_2 beginStructure = decoder.b(serialDesc);
        // Throws NullPointerException here if no structure decoder was returned.
        beginStructure.getClass();
        // Becomes 1 once the only element has been decoded.
        int seen = 0;
        float tension = 0.0f;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.N(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 or -1 is rejected, so extra elements fail decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Repeated tension entries overwrite each other, so the last one wins.
                tension = beginStructure.P(serialDesc, 0);
                seen = 1;
            }
        }
        beginStructure.c(serialDesc);
        // Empty input reaches here with seen = 0 and tension left at 0.0f.
        return new Anticipate(seen, tension);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }
}
