package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.support.wd_2;

/**
 * Serializer for TextDto with 13 elements. Indexes 0 to 12 follow the order of names in the static
 * block, which b(), c() and a() must share.
 */
public final class TextDtoSerializer implements rl.c0_2 {
    public static final TextDtoSerializer instance = new TextDtoSerializer();
    private static final pl.g_2 descriptor;

    static {
        rl.b1_2 serialDesc = new rl.b1_2("com.lanvavia.projects.data.dto.OverlayDto.TextDto", instance, 13);
        serialDesc.k("id", false);
        serialDesc.l(new ProtoNumberImpl(1, 1));
        serialDesc.k("positionUs", false);
        serialDesc.l(new ProtoNumberImpl(2, 1));
        // From here elements are added through b_2.w. Its last argument goes from 3 to 9, then
        // jumps to 11, so from blendMode (index 9) on it is index + 2.
        androidx.compose.ui.node.b_2.w(serialDesc, "durationUs", false, 3);
        androidx.compose.ui.node.b_2.w(serialDesc, "position", false, 4);
        androidx.compose.ui.node.b_2.w(serialDesc, "layer", false, 5);
        androidx.compose.ui.node.b_2.w(serialDesc, "tracking", false, 6);
        androidx.compose.ui.node.b_2.w(serialDesc, "text", false, 7);
        androidx.compose.ui.node.b_2.w(serialDesc, "textStyle", false, 8);
        // Elements flagged true (positionKeyframes, blendMode, opacity, opacityKeyframes, effects)
        // are the ones the encoder may skip. The rest are always written.
        androidx.compose.ui.node.b_2.w(serialDesc, "positionKeyframes", true, 9);
        androidx.compose.ui.node.b_2.w(serialDesc, "blendMode", true, 11);
        androidx.compose.ui.node.b_2.w(serialDesc, "opacity", true, 12);
        androidx.compose.ui.node.b_2.w(serialDesc, "opacityKeyframes", true, 13);
        androidx.compose.ui.node.b_2.w(serialDesc, "effects", true, 14);
        descriptor = serialDesc;
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final nl.b_2[] b() {
        // Entries 8, 11 and 12 come from TextDto.serializers at the same positions. Tracking at
        // index 5 is the one entry wrapped by wd_2.b.
        ak.f_2[] childSerializers = TextDto.serializers;
        nl.b_2 nullable = wd_2.b(TrackingDtoSerializer.instance);
        return new nl.b_2[]{
            rl.m1_2.a,
            rl.o0_2.a,
            rl.o0_2.a,
            AnchorDtoSerializer.INSTANCE,
            rl.j0_2.a,
            nullable,
            rl.m1_2.a,
            TextStyleDtoSerializer.instance,
            (nl.b_2) childSerializers[8].getValue(),
            rl.m1_2.a,
            rl.b0_2.a,
            (nl.b_2) childSerializers[11].getValue(),
            (nl.b_2) childSerializers[12].getValue(),
        };
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 beginStructure = decoder.b(descriptor2);
        ak.f_2[] lazyArr = TextDto.serializers;
        AnchorDto anchorDto = null;
        List opacityKeyframes = null;
        List effects = null;
        String id = null;
        String text = null;
        String blendMode = null;
        long positionUs = 0L;
        long durationUs = 0L;
        // Placeholder only: opacity stays 0.0F when absent, and the mask records that it was not
        // read.
        float opacity = 0.0F;
        // bit mask of the elements read from the input
        int mask = 0;
        boolean decoding = true;
        int layer = 0;
        TrackingDto tracking = null;
        TextStyleDto textStyleDto = null;
        List positionKeyframes = null;
        while (decoding) {
            int index = beginStructure.N(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = beginStructure.M(descriptor2, 0);
                    // Each case sets bit 1 << index. For example, effects (index 12) sets 4096,
                    // and all 13 read give 8191.
                    mask |= 1;
                    break;
                case 1:
                    positionUs = beginStructure.G(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    durationUs = beginStructure.G(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    anchorDto = (AnchorDto) beginStructure.V(descriptor2, 3, AnchorDtoSerializer.INSTANCE, anchorDto);
                    mask |= 8;
                    break;
                case 4:
                    layer = beginStructure.j(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    // tracking is read with f0, matching the wd_2.b entry in b(); the other
                    // structured elements use V.
                    tracking = (TrackingDto) beginStructure.f0(descriptor2, 5, TrackingDtoSerializer.instance, tracking);
                    mask |= 32;
                    break;
                case 6:
                    text = beginStructure.M(descriptor2, 6);
                    mask |= 64;
                    break;
                case 7:
                    textStyleDto = (TextStyleDto) beginStructure.V(descriptor2, 7, TextStyleDtoSerializer.instance, textStyleDto);
                    mask |= 128;
                    break;
                case 8:
                    positionKeyframes = (List) beginStructure.V(descriptor2, 8, (nl.b_2) lazyArr[8].getValue(), positionKeyframes);
                    mask |= 256;
                    break;
                case 9:
                    blendMode = beginStructure.M(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    opacity = beginStructure.P(descriptor2, 10);
                    mask |= 1024;
                    break;
                case 11:
                    opacityKeyframes = (List) beginStructure.V(descriptor2, 11, (nl.b_2) lazyArr[11].getValue(), opacityKeyframes);
                    mask |= 2048;
                    break;
                case 12:
                    effects = (List) beginStructure.V(descriptor2, 12, (nl.b_2) lazyArr[12].getValue(), effects);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(descriptor2);
        return new TextDto(mask, id, positionUs, durationUs, anchorDto, layer, tracking, text, textStyleDto, positionKeyframes, blendMode, opacity, opacityKeyframes, effects);
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        TextDto textDto = (TextDto) value;
        qk.k_2.g(textDto, "value");
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 beginStructure = encoder.b(descriptor2);
        ak.f_2[] lazyArr = TextDto.serializers;
        beginStructure.D(descriptor2, 0, textDto.id);
        beginStructure.L(descriptor2, 1, textDto.positionUs);
        beginStructure.L(descriptor2, 2, textDto.durationUs);
        // The field position is written as element 3, the one the decoder reads into anchorDto.
        beginStructure.x(descriptor2, 3, AnchorDtoSerializer.INSTANCE, textDto.position);
        beginStructure.p(4, textDto.layer, descriptor2);
        // tracking is always passed to B, even when null, unlike the optional elements below.
        beginStructure.B(descriptor2, 5, TrackingDtoSerializer.instance, textDto.tracking);
        beginStructure.D(descriptor2, 6, textDto.text);
        beginStructure.x(descriptor2, 7, TextStyleDtoSerializer.instance, textDto.textStyle);
        // Each list element below is skipped when it equals bk.w_2.y, unless X(descriptor2) is
        // true.
        if (beginStructure.X(descriptor2) || !qk.k_2.c(textDto.positionKeyframes, bk.w_2.y)) {
            beginStructure.x(descriptor2, 8, (nl.b_2) lazyArr[8].getValue(), textDto.positionKeyframes);
        }
        // blendMode is left out when it equals "NORMAL", unless X(descriptor2) is true.
        if (beginStructure.X(descriptor2) || !qk.k_2.c(textDto.blendMode, "NORMAL")) {
            beginStructure.D(descriptor2, 9, textDto.blendMode);
        }
        // Float.compare means only exactly 1.0f is skipped; a NaN opacity is written.
        if (beginStructure.X(descriptor2) || Float.compare(textDto.opacity, 1.0f) != 0) {
            beginStructure.n(descriptor2, 10, textDto.opacity);
        }
        if (beginStructure.X(descriptor2) || !qk.k_2.c(textDto.opacityKeyframes, bk.w_2.y)) {
            beginStructure.x(descriptor2, 11, (nl.b_2) lazyArr[11].getValue(), textDto.opacityKeyframes);
        }
        if (beginStructure.X(descriptor2) || !qk.k_2.c(textDto.effects, bk.w_2.y)) {
            beginStructure.x(descriptor2, 12, (nl.b_2) lazyArr[12].getValue(), textDto.effects);
        }
        beginStructure.c(descriptor2);
    }
}
