package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for BackgroundDto. Element indices 0 to 5 here must match the constructor's parameter
 * order and the bit positions it checks in seen.
 */
public final class BackgroundDtoSerializer implements rl.c0_2 {

    public static final BackgroundDtoSerializer instance;

    private static final pl.g_2 descriptor;

    static {
        BackgroundDtoSerializer backgroundDtoSerializer = new BackgroundDtoSerializer();
        instance = backgroundDtoSerializer;
        // Six elements. The order they are registered in below fixes the element indices 0 to 5
        // that a and c use.
        rl.b1_2 builder = new rl.b1_2("com.lanvavia.projects.data.dto.OverlayDto.BackgroundDto", backgroundDtoSerializer, 6);
        builder.k("color", false);
        builder.l(new ProtoNumberImpl(1, 1));
        builder.k("alpha", false);
        builder.l(new ProtoNumberImpl(2, 1));
        androidx.compose.ui.node.b_2.w(builder, "cornerRadius", false, 3);
        androidx.compose.ui.node.b_2.w(builder, "width", false, 4);
        androidx.compose.ui.node.b_2.w(builder, "height", false, 5);
        androidx.compose.ui.node.b_2.w(builder, "shape", false, 6);
        descriptor = builder;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        BackgroundDto backgroundDto = (BackgroundDto) value;
        qk.k_2.g(backgroundDto, "value");
        pl.g_2 serialDesc = descriptor;
        ql.b_2 beginStructure = encoder.b(serialDesc);
        beginStructure.B(serialDesc, 0, rl.j0_2.a, backgroundDto.color);
        beginStructure.n(serialDesc, 1, backgroundDto.alpha);
        beginStructure.n(serialDesc, 2, backgroundDto.cornerRadius);
        beginStructure.n(serialDesc, 3, backgroundDto.width);
        beginStructure.n(serialDesc, 4, backgroundDto.height);
        beginStructure.D(serialDesc, 5, backgroundDto.shape);
        beginStructure.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        // Entries must follow element order. Color is wrapped because it may be null; the rest are
        // four floats and a string.
        nl.b_2 nullable = xc.wd_2.b(rl.j0_2.a);
        rl.b0_2 floatSerializer = rl.b0_2.a;
        return new nl.b_2[]{nullable, floatSerializer, floatSerializer, floatSerializer, floatSerializer, rl.m1_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = descriptor;
        ql.a_2 beginStructure = decoder.b(serialDesc);
        // Throws NullPointerException here if no structure decoder was returned.
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        Integer color = null;
        float alpha = 0.0f;
        float cornerRadius = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        String shape = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure, and any index outside 0 to 5 is rejected.
            int index = beginStructure.N(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    color = (Integer) beginStructure.f0(serialDesc, 0, rl.j0_2.a, color);
                    seen |= 1;
                    break;
                case 1:
                    alpha = beginStructure.P(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    cornerRadius = beginStructure.P(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    width = beginStructure.P(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    height = beginStructure.P(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    shape = beginStructure.M(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(serialDesc);
        // A missing element leaves its bit clear. For example, no shape gives seen = 31, and the
        // constructor then throws.
        return new BackgroundDto(seen, color, alpha, cornerRadius, width, height, shape);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }
}
