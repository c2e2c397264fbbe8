/*
 * Two composition locals built the same way but kept as distinct keys, so a value provided for one
 * is never seen through the other.
 */
package composition;

import ads.rewarded.ProviderFactory;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class StateProviders {
    public static final DynamicProvidableCompositionLocal firstProvider;
    public static final DynamicProvidableCompositionLocal secondProvider;

    static {
        firstProvider = new DynamicProvidableCompositionLocal(new ProviderFactory(11));
        secondProvider = new DynamicProvidableCompositionLocal(new ProviderFactory(11));
    }
}
