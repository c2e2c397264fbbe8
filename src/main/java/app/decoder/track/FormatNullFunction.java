/*
 * Shared stateless Function1 that casts its argument to MediaFormat, applies qk.k_2.g to it and
 * always returns null.
 */
package app.decoder.track;

import android.media.MediaFormat;

public final class FormatNullFunction implements kotlin.jvm.functions.Function1 {
    public static final FormatNullFunction INSTANCE = new FormatNullFunction();

    @Override
    public final Object invoke(Object mediaFormat) {
        qk.k_2.g((MediaFormat) mediaFormat, "it");
        return null;
    }
}
