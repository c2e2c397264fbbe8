package app.root;

import app.project.Work;
import app.project.WorkSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Two elements: index 0 isRoot, which may be absent and then decodes as false, and index 1 work,
 * which must be present.
 */
public final class ShareConfigSerializer implements rl.c0_2 {

    public static final ShareConfigSerializer INSTANCE = new ShareConfigSerializer();
    private static final pl.g_2 descriptor;

    @Override
    public final void a(ql.d_2 encoder, Object obj) {
        ShareConfig value = (ShareConfig) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        boolean isRoot = value.isRoot;
        pl.g_2 descriptor = ShareConfigSerializer.descriptor;
        ql.b_2 compositeEncoder = encoder.b(descriptor);
        ShareConfigCompanion companion = ShareConfig.Companion;
        // isRoot is written when it is true or when X(descriptor) returns true. When it is
        // omitted, ConfigBase restores false on decode.
        if (compositeEncoder.X(descriptor) || isRoot) {
            compositeEncoder.E(descriptor, 0, isRoot);
        }
        compositeEncoder.x(descriptor, 1, WorkSerializer.INSTANCE, value.work);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final nl.b_2[] b() {
        return new nl.b_2[]{rl.g_2.a, WorkSerializer.INSTANCE};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 descriptor = ShareConfigSerializer.descriptor;
        ql.a_2 compositeDecoder = decoder.b(descriptor);
        Work work = null;
        boolean decoding = true;
        // Bit 1 records isRoot and bit 2 records work. ShareConfig refuses to finish construction
        // if bit 2 is unset.
        int seenMask = 0;
        boolean isRoot = false;
        while (decoding) {
            int index = compositeDecoder.N(descriptor);
            // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                isRoot = compositeDecoder.A(descriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                work = (Work) compositeDecoder.V(descriptor, 1, WorkSerializer.INSTANCE, work);
                seenMask |= 2;
            }
        }
        compositeDecoder.c(descriptor);
        return new ShareConfig(seenMask, isRoot, work);
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    static {
        // The element count 2 must match the two k calls below.
        rl.b1_2 pluginDescriptor = new rl.b1_2("com.lanvavia.root.RootComponent.Config.Share", INSTANCE, 2);
        pluginDescriptor.k("isRoot", true);
        pluginDescriptor.k("work", false);
        descriptor = pluginDescriptor;
    }
}
