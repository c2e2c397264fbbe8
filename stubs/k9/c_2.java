// Stand-in for a coil decoder's service-loader target that R8 merged under the decompiled name
// k9.c_2 (which decoder, the first commit does not show; its artifact is not in the JVM build).
// ProvidersFactory kind 21 lists it; it offers no decoder.
package k9;

import coil3.decode.Decoder;
import coil3.util.DecoderServiceLoaderTarget;

public final class c_2 implements DecoderServiceLoaderTarget {
    @Override
    public Decoder.Factory factory() {
        return null;
    }
}
