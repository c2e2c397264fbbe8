package transcode;

import ads.rewarded.ProviderFactory;

import core.LazyValue;
import core.ResultKt;

/**
 * Holds static handles only; being abstract, it cannot be instantiated directly.
 */
public abstract class CodecHandles {
    public static final LazyValue lazyPrimary = ResultKt.lazy(new ProviderFactory(26));
    public static final LazyValue lazySecondary = ResultKt.lazy(new ProviderFactory(27));
}
