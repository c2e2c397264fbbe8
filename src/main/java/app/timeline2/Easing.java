package app.timeline2;

import ads.rewarded.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class Easing {
    /**
     * Built on first access through the lazy holder, then reused.
     */
    public static final Lazy<java.util.List<Easing>> DEFAULT_EASING = (Lazy) LazyKt.lazy(new ProviderFactory(15));

    public abstract float interpolate(float f);

    /** interpolate under the name the compositor calls. */
    public final float apply(float f) {
        return interpolate(f);
    }
}
