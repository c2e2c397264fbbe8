/*
 * Exposes one static composition local whose default value is a SerializerProvider instance, read
 * through the Compose tree.
 */
package app.common;

import dto.SerializerProvider;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

public abstract class DefaultSpecHolder {
    public static final DynamicProvidableCompositionLocal spec = new DynamicProvidableCompositionLocal(new SerializerProvider(28));
}
