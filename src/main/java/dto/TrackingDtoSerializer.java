package dto;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TrackingDto. Index 0 is windows, 1 is videoWidth and 2 is videoHeight, matching
 * the descriptor order below.
 */
public final class TrackingDtoSerializer implements rl.c0_2 {

    public static final TrackingDtoSerializer instance;

    private static final pl.g_2 descriptor;

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        TrackingDto value = (TrackingDto) obj;
        qk.k_2.g(value, "value");
        Map windows = value.windows;
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 output = encoder.b(descriptor2);
        ak.f_2[] serializers = TrackingDto.serializers;
        // windows is written only when the first check holds or the map differs from bk.x_2.y. A
        // map equal to that value can therefore be left out of the output.
        if (output.X(descriptor2) || !qk.k_2.c(windows, bk.x_2.y)) {
            output.x(descriptor2, 0, (nl.b_2) serializers[0].getValue(), windows);
        }
        output.p(1, value.videoWidth, descriptor2);
        output.p(2, value.videoHeight, descriptor2);
        output.c(descriptor2);
    }

    @Override
    public final nl.b_2[] b() {
        ak.f_2[] serializers = TrackingDto.serializers;
        return new nl.b_2[]{(nl.b_2) serializers[0].getValue(), rl.j0_2.a, rl.j0_2.a};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 input = decoder.b(descriptor2);
        ak.f_2[] serializers = TrackingDto.serializers;
        // A field that is never read keeps these starting values. seenMask tells the TrackingDto
        // constructor which fields were actually present.
        Map windows = null;
        int videoWidth = 0;
        int videoHeight = 0;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.N(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    windows = (Map) input.V(descriptor2, 0, (nl.b_2) serializers[0].getValue(), windows);
                    seenMask |= 1;
                } else if (index == 1) {
                    videoWidth = input.j(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    videoHeight = input.j(descriptor2, 2);
                    seenMask |= 4;
                } else {
                    // Any index beyond 2 fails the whole decode instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        input.c(descriptor2);
        return new TrackingDto(seenMask, windows, videoWidth, videoHeight);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    static {
        TrackingDtoSerializer trackingDtoSerializer = new TrackingDtoSerializer();
        instance = trackingDtoSerializer;
        // The trailing 3 is the field count and must match the three names declared below. Only
        // windows is declared optional, which matches its omission on encode.
        rl.b1_2 serialDescriptor = new rl.b1_2("com.lanvavia.projects.data.dto.TrackingDto", trackingDtoSerializer, 3);
        serialDescriptor.k("windows", true);
        serialDescriptor.l(new ProtoNumberImpl(1, 1));
        serialDescriptor.k("videoWidth", false);
        serialDescriptor.l(new ProtoNumberImpl(2, 1));
        androidx.compose.ui.node.b_2.w(serialDescriptor, "videoHeight", false, 3);
        descriptor = serialDescriptor;
    }
}
