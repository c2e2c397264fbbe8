package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for RegularDto under the serial name "regular", with a single optional element,
 * speed.
 */
public final class RegularSerializer implements rl.c0_2 {
    public static final RegularSerializer INSTANCE;
    private static final pl.g_2 descriptor;

    static {
        RegularSerializer regularSerializer = new RegularSerializer();
        INSTANCE = regularSerializer;
        rl.b1_2 pluginGeneratedSerialDescriptor = new rl.b1_2("regular", regularSerializer, 1);
        pluginGeneratedSerialDescriptor.k("speed", true);
        pluginGeneratedSerialDescriptor.l(new ProtoNumberImpl(1, 1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{rl.b0_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 desc = descriptor;
        ql.a_2 compositeDecoder = decoder.b(desc);
        float speed = 0.0f;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.N(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                speed = compositeDecoder.P(desc, 0);
                // With only one element, seen is either 0 or 1. RegularDto receives it to tell an
                // absent speed from a decoded one.
                seen = 1;
            }
        }
        compositeDecoder.c(desc);
        return new RegularDto(seen, speed);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        RegularDto regularDto = (RegularDto) value;
        qk.k_2.g(regularDto, "value");
        float speed = regularDto.speed;
        pl.g_2 desc = descriptor;
        ql.b_2 compositeEncoder = encoder.b(desc);
        RegularCompanion regularCompanion = RegularDto.Companion;
        // speed defaults to 1 and is only written when it differs or defaults are encoded
        if (compositeEncoder.X(desc) || Float.compare(speed, 1.0f) != 0) {
            // Because of Float.compare, NaN and -0.0f count as different from 1.0f and are
            // written.
            compositeEncoder.n(desc, 0, speed);
        }
        compositeEncoder.c(desc);
    }
}
