package dto;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TextStyleDto: five nested objects, then a font string that may be null, at
 * element indices 0 to 5.
 */
public final class TextStyleDtoSerializer implements rl.c0_2 {

    public static final TextStyleDtoSerializer instance;

    private static final pl.g_2 descriptor;

    static {
        TextStyleDtoSerializer textStyleDtoSerializer = new TextStyleDtoSerializer();
        instance = textStyleDtoSerializer;
        rl.b1_2 builder = new rl.b1_2("com.lanvavia.projects.data.dto.OverlayDto.TextStyleDto", textStyleDtoSerializer, 6);
        builder.k("basic", false);
        builder.l(new ProtoNumberImpl(1, 1));
        builder.k("stroke", false);
        builder.l(new ProtoNumberImpl(2, 1));
        androidx.compose.ui.node.b_2.w(builder, "shadow", false, 3);
        androidx.compose.ui.node.b_2.w(builder, "background", false, 4);
        androidx.compose.ui.node.b_2.w(builder, "layout", false, 5);
        androidx.compose.ui.node.b_2.w(builder, "font", false, 6);
        descriptor = builder;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        TextStyleDto textStyleDto = (TextStyleDto) value;
        qk.k_2.g(textStyleDto, "value");
        pl.g_2 serialDesc = descriptor;
        ql.b_2 beginStructure = encoder.b(serialDesc);
        beginStructure.x(serialDesc, 0, BasicDtoSerializer.INSTANCE, textStyleDto.basic);
        beginStructure.x(serialDesc, 1, StrokeDtoSerializer.INSTANCE, textStyleDto.stroke);
        beginStructure.x(serialDesc, 2, ShadowDtoSerializer.INSTANCE, textStyleDto.shadow);
        beginStructure.x(serialDesc, 3, BackgroundDtoSerializer.instance, textStyleDto.background);
        beginStructure.x(serialDesc, 4, LayoutDtoSerializer.instance, textStyleDto.layout);
        beginStructure.B(serialDesc, 5, rl.m1_2.a, textStyleDto.font);
        beginStructure.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        // Entries must stay in element order. Only font is wrapped, matching its nullable String
        // field.
        return new nl.b_2[]{BasicDtoSerializer.INSTANCE, StrokeDtoSerializer.INSTANCE, ShadowDtoSerializer.INSTANCE, BackgroundDtoSerializer.instance, LayoutDtoSerializer.instance, xc.wd_2.b(rl.m1_2.a)};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = descriptor;
        ql.a_2 beginStructure = decoder.b(serialDesc);
        // Throws NullPointerException here if no structure decoder was returned.
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        BasicDto basicDto = null;
        StrokeDto strokeDto = null;
        ShadowDto shadowDto = null;
        BackgroundDto backgroundDto = null;
        LayoutDto layoutDto = null;
        String font = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure, and any index outside 0 to 5 is rejected.
            int index = beginStructure.N(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    basicDto = (BasicDto) beginStructure.V(serialDesc, 0, BasicDtoSerializer.INSTANCE, basicDto);
                    seen |= 1;
                    break;
                case 1:
                    strokeDto = (StrokeDto) beginStructure.V(serialDesc, 1, StrokeDtoSerializer.INSTANCE, strokeDto);
                    seen |= 2;
                    break;
                case 2:
                    shadowDto = (ShadowDto) beginStructure.V(serialDesc, 2, ShadowDtoSerializer.INSTANCE, shadowDto);
                    seen |= 4;
                    break;
                case 3:
                    backgroundDto = (BackgroundDto) beginStructure.V(serialDesc, 3, BackgroundDtoSerializer.instance, backgroundDto);
                    seen |= 8;
                    break;
                case 4:
                    layoutDto = (LayoutDto) beginStructure.V(serialDesc, 4, LayoutDtoSerializer.instance, layoutDto);
                    seen |= 16;
                    break;
                case 5:
                    font = (String) beginStructure.f0(serialDesc, 5, rl.m1_2.a, font);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(serialDesc);
        // All six bits must be set (seen = 63). A missing nested object makes the constructor
        // throw rather than yield null.
        return new TextStyleDto(seen, basicDto, strokeDto, shadowDto, backgroundDto, layoutDto, font);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }
}
