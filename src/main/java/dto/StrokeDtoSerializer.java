package dto;

import kotlinx.serialization.UnknownFieldException;

import app.support.wd_2;

/**
 * Serializer for StrokeDto with the elements color and width, both marked non-optional.
 */
public final class StrokeDtoSerializer implements rl.c0_2 {
    public static final StrokeDtoSerializer INSTANCE;
    private static final pl.g_2 descriptor;

    static {
        StrokeDtoSerializer strokeDtoSerializer = new StrokeDtoSerializer();
        INSTANCE = strokeDtoSerializer;
        rl.b1_2 pluginGeneratedSerialDescriptor = new rl.b1_2("com.lanvavia.projects.data.dto.OverlayDto.StrokeDto", strokeDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.k("color", false);
        pluginGeneratedSerialDescriptor.l(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.k("width", false);
        pluginGeneratedSerialDescriptor.l(new ProtoNumberImpl(2, 1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{wd_2.b(rl.j0_2.a), rl.b0_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 desc = descriptor;
        ql.a_2 compositeDecoder = decoder.b(desc);
        Integer color = null;
        float width = 0.0f;
        boolean reading = true;
        // Each bit marks a decoded element.
        int seen = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.N(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // color is an Integer and stays null when the element is absent from the input.
                color = (Integer) compositeDecoder.f0(desc, 0, rl.j0_2.a, color);
                seen |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Any index other than -1, 0 or 1 throws UnknownFieldException before this point.
                width = compositeDecoder.P(desc, 1);
                seen |= 2;
            }
        }
        compositeDecoder.c(desc);
        return new StrokeDto(seen, color, width);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        StrokeDto strokeDto = (StrokeDto) value;
        qk.k_2.g(strokeDto, "value");
        pl.g_2 desc = descriptor;
        ql.b_2 compositeEncoder = encoder.b(desc);
        // Both elements are always written, with no comparison against a default.
        compositeEncoder.B(desc, 0, rl.j0_2.a, strokeDto.color);
        compositeEncoder.n(desc, 1, strokeDto.width);
        compositeEncoder.c(desc);
    }
}
