package dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for VisualClipsDto, whose only field is clips at index 0.
 */
public final class VisualClipsDtoSerializer implements rl.c0_2 {

    public static final VisualClipsDtoSerializer instance;

    private static final pl.g_2 descriptor;

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        VisualClipsDto value = (VisualClipsDto) obj;
        qk.k_2.g(value, "value");
        List clips = value.clips;
        pl.g_2 descriptor2 = descriptor;
        ql.b_2 output = encoder.b(descriptor2);
        ak.f_2[] serializers = VisualClipsDto.serializers;
        // clips is left out when it equals bk.w_2.y, unless the first check holds. VideoClipDto
        // and TextDto use that same value for absent lists.
        if (output.X(descriptor2) || !qk.k_2.c(clips, bk.w_2.y)) {
            output.x(descriptor2, 0, (nl.b_2) serializers[0].getValue(), clips);
        }
        output.c(descriptor2);
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{(nl.b_2) VisualClipsDto.serializers[0].getValue()};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor2 = descriptor;
        ql.a_2 input = decoder.b(descriptor2);
        ak.f_2[] serializers = VisualClipsDto.serializers;
        List clips = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.N(descriptor2);
            if (index != -1) {
                // Only index 0 is known, and any other index aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                clips = (List) input.V(descriptor2, 0, (nl.b_2) serializers[0].getValue(), clips);
                seenMask |= 1;
            } else {
                reading = false;
            }
        }
        input.c(descriptor2);
        // If clips never appeared, seenMask is 0 and clips is null. The constructor then applies
        // its own default.
        return new VisualClipsDto(seenMask, clips);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    static {
        VisualClipsDtoSerializer visualClipsDtoSerializer = new VisualClipsDtoSerializer();
        instance = visualClipsDtoSerializer;
        rl.b1_2 serialDescriptor = new rl.b1_2("com.lanvavia.projects.data.dto.VisualClipsDto", visualClipsDtoSerializer, 1);
        // Declared optional, which matches the omission on encode.
        serialDescriptor.k("clips", true);
        serialDescriptor.l(new ProtoNumberImpl(1, 1));
        descriptor = serialDescriptor;
    }
}
