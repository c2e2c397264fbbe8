/*
 * Holds one dynamic composition local whose default value comes from ProvidersFactory(2) when no
 * provider supplies one.
 */
package app.root;

import app.lazylist.ProvidersFactory;

public abstract class DefaultLocals {

    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal compositionLocal = new androidx.compose.runtime.DynamicProvidableCompositionLocal(new ProvidersFactory(2));
}
