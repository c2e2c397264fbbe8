/*
 * Two lazily built values, each created at most once, on first access, from ProviderFactory(26)
 * and ProviderFactory(27).
 */
package transcode;

import ads.rewarded.ProviderFactory;

import kotlin.Lazy;
import kotlin.ResultKt;

public abstract class CodecHandles {
    public static final Lazy lazyPrimary = kotlin.LazyKt.lazy(new ProviderFactory(26));
    public static final Lazy lazySecondary = kotlin.LazyKt.lazy(new ProviderFactory(27));
}
