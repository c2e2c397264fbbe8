package dto;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TrackingWindowDto with seven elements. Four of them are left out of the output
 * when they hold defaults.
 */
public final class TrackingWindowDtoSerializer implements rl.c0_2 {

    public static final TrackingWindowDtoSerializer instance;

    private static final pl.g_2 descriptor;

    static {
        TrackingWindowDtoSerializer trackingWindowDtoSerializer = new TrackingWindowDtoSerializer();
        instance = trackingWindowDtoSerializer;
        // Proto numbers run 1, 2, 4, 6, 7, 8, 9 while element indices stay 0 to 6. Changing a
        // number changes the wire format.
        rl.b1_2 builder = new rl.b1_2("com.lanvavia.projects.data.dto.TrackingWindowDto", trackingWindowDtoSerializer, 7);
        // The true flag marks exactly the elements that a skips at their defaults: anchors,
        // rotation, filter and filter_intensity.
        builder.k("anchors", true);
        builder.l(new ProtoNumberImpl(1, 2));
        builder.k("horizontal", false);
        builder.l(new ProtoNumberImpl(2, 2));
        builder.k("vertical", false);
        builder.l(new ProtoNumberImpl(4, 2));
        builder.k("scale", false);
        builder.l(new ProtoNumberImpl(6, 2));
        builder.k("rotation", true);
        builder.l(new ProtoNumberImpl(7, 2));
        builder.k("filter", true);
        builder.l(new ProtoNumberImpl(8, 2));
        builder.k("filter_intensity", true);
        builder.l(new ProtoNumberImpl(9, 2));
        descriptor = builder;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        TrackingWindowDto trackingWindowDto = (TrackingWindowDto) value;
        qk.k_2.g(trackingWindowDto, "value");
        Map anchors = trackingWindowDto.anchors;
        pl.g_2 serialDesc = descriptor;
        ql.b_2 beginStructure = encoder.b(serialDesc);
        ak.f_2[] serializers = TrackingWindowDto.childSerializers;
        // Optional elements are written only when they differ from their defaults or the format asks for defaults.
        if (beginStructure.X(serialDesc) || !qk.k_2.c(anchors, bk.x_2.y)) {
            beginStructure.x(serialDesc, 0, (nl.b_2) serializers[0].getValue(), anchors);
        }
        boolean horizontal = trackingWindowDto.horizontal;
        float filterIntensity = trackingWindowDto.filterIntensity;
        String filter = trackingWindowDto.filter;
        boolean rotation = trackingWindowDto.rotation;
        // Horizontal, vertical and scale are always written.
        beginStructure.E(serialDesc, 1, horizontal);
        beginStructure.E(serialDesc, 2, trackingWindowDto.vertical);
        beginStructure.E(serialDesc, 3, trackingWindowDto.scale);
        // Rotation is written only when true, unless the format asks for defaults.
        if (beginStructure.X(serialDesc) || rotation) {
            beginStructure.E(serialDesc, 4, rotation);
        }
        if (beginStructure.X(serialDesc) || filter != null) {
            beginStructure.B(serialDesc, 5, rl.m1_2.a, filter);
        }
        // Because Float.compare is used, -0.0f and NaN count as non-default and are written; only
        // +0.0f is skipped.
        if (beginStructure.X(serialDesc) || Float.compare(filterIntensity, 0.0f) != 0) {
            beginStructure.n(serialDesc, 6, filterIntensity);
        }
        beginStructure.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        ak.f_2[] serializers = TrackingWindowDto.childSerializers;
        // Entries must follow element indices. Only filter is wrapped as nullable.
        return new nl.b_2[]{(nl.b_2) serializers[0].getValue(), rl.g_2.a, rl.g_2.a, rl.g_2.a, rl.g_2.a, xc.wd_2.b(rl.m1_2.a), rl.b0_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = descriptor;
        ql.a_2 beginStructure = decoder.b(serialDesc);
        ak.f_2[] serializers = TrackingWindowDto.childSerializers;
        // Throws NullPointerException here if no structure decoder was returned.
        beginStructure.getClass();
        // Bit n of seen marks element n as decoded.
        int seen = 0;
        boolean horizontal = false;
        boolean vertical = false;
        boolean scale = false;
        boolean rotation = false;
        Map anchors = null;
        String filter = null;
        float filterIntensity = 0.0f;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure, and indices beyond 6 are rejected.
            int index = beginStructure.N(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    anchors = (Map) beginStructure.V(serialDesc, 0, (nl.b_2) serializers[0].getValue(), anchors);
                    seen |= 1;
                    break;
                case 1:
                    horizontal = beginStructure.A(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    vertical = beginStructure.A(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    scale = beginStructure.A(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    rotation = beginStructure.A(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    filter = (String) beginStructure.f0(serialDesc, 5, rl.m1_2.a, filter);
                    seen |= 32;
                    break;
                case 6:
                    filterIntensity = beginStructure.P(serialDesc, 6);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.c(serialDesc);
        // Absent elements keep their bit clear. For example, input with only horizontal, vertical
        // and scale gives seen = 2 | 4 | 8 = 14.
        return new TrackingWindowDto(seen, anchors, horizontal, vertical, scale, rotation, filter, filterIntensity);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }
}
