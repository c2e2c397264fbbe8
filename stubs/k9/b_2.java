// Stand-in for a coil fetcher's service-loader target that R8 merged under the decompiled name
// k9.b_2 (which fetcher, the first commit does not show; its artifact is not in the JVM build).
// ProvidersFactory kind 20 lists it beside the OkHttp network fetcher's target; it offers no
// fetcher.
package k9;

import coil3.fetch.Fetcher;
import coil3.util.FetcherServiceLoaderTarget;

import kotlin.reflect.KClass;

public final class b_2 implements FetcherServiceLoaderTarget {
    @Override
    public Fetcher.Factory factory() {
        return null;
    }

    @Override
    public KClass type() {
        return null;
    }
}
