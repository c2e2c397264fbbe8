package app.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import pl.g_2;

import qk.k_2;

import app.ui.dispatch.b1_2;
import app.ui.dispatch.c0_2;
import app.ui.dispatch.m1_2;

/**
 * Serializer for AnimationsDto with two required fields: categories at index 0 and rootUrl at
 * index 1.
 */
public final class AnimationsDtoSerializer implements c0_2 {
    private static final g_2 descriptor;
    public static final AnimationsDtoSerializer INSTANCE;

    static {
        AnimationsDtoSerializer animationsDtoSerializer = new AnimationsDtoSerializer();
        INSTANCE = animationsDtoSerializer;
        // The field order given here fixes the indices that the decode and encode paths below rely
        // on.
        b1_2 serialDescriptor = new b1_2("com.lanvavia.dto.AnimationsDto", animationsDtoSerializer, 2);
        serialDescriptor.k("categories", false);
        serialDescriptor.k("rootUrl", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        g_2 desc = descriptor;
        ql.a_2 composite = decoder.b(desc);
        ak.f_2[] childSerializers = AnimationsDto.CHILD_SERIALIZERS;
        List list = null;
        boolean running = true;
        int seen = 0;
        String str = null;
        // Reads fields in whatever order the input gives them, until the end marker -1. Each field
        // sets its own bit in seen.
        while (running) {
            int index = composite.N(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                list = (List) composite.V(desc, 0, (nl.b_2) childSerializers[0].getValue(), list);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is rejected, not skipped.
                    throw new UnknownFieldException(index);
                }
                str = composite.M(desc, 1);
                seen |= 2;
            }
        }
        composite.c(desc);
        // The constructor checks seen, so input missing either field does not yield an object.
        return new AnimationsDto(seen, str, list);
    }

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        AnimationsDto value = (AnimationsDto) obj;
        k_2.g(value, "value");
        g_2 desc = descriptor;
        ql.b_2 composite = encoder.b(desc);
        composite.x(desc, 0, (nl.b_2) AnimationsDto.CHILD_SERIALIZERS[0].getValue(), value.categories);
        composite.D(desc, 1, value.rootUrl);
        composite.c(desc);
    }

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{(nl.b_2) AnimationsDto.CHILD_SERIALIZERS[0].getValue(), m1_2.a};
    }
}
