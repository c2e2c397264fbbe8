/*
 * Exposes a second static composition local, also defaulting to a SerializerProvider but built
 * with a different argument.
 */
package app.common;

import dto.SerializerProvider;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class FallbackSpecHolder {
    public static final DynamicProvidableCompositionLocal spec = new DynamicProvidableCompositionLocal(new SerializerProvider(29));
}
