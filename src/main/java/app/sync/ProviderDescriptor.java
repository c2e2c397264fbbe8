/*
 * Describes a provider for the Model type at priority 2. Each createProvider call returns a fresh
 * WrappedProvider around a new SerializerProvider, so no provider instance is shared between
 * calls.
 */
package app.sync;

import app.background.tasks.WrappedProvider;
import app.lifecycle2.Descriptor;
import common.Model;
import dto.SerializerProvider;
import providers.Provider;
import runtime.KotlinType;
import runtime.KotlinTypes;

public final class ProviderDescriptor implements Descriptor {
    @Override
    public final Provider createProvider() {
        return new WrappedProvider(new SerializerProvider(26));
    }

    @Override
    public final int priority() {
        return 2;
    }

    @Override
    public final KotlinType type() {
        return KotlinTypes.of(Model.class);
    }
}
