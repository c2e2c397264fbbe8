package composition;

import ads.rewarded.a_2;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

/**
 * Two distinct providers built from equal factories; they are separate instances, not aliases.
 */
public abstract class StateProviders {
    public static final DynamicProvidableCompositionLocal firstProvider;
    public static final DynamicProvidableCompositionLocal secondProvider;

    static {
        firstProvider = new DynamicProvidableCompositionLocal(new a_2(11));
        secondProvider = new DynamicProvidableCompositionLocal(new a_2(11));
    }
}
