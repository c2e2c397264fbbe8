/*
 * Singleton configuration named Works whose INSTANCE is a root config. equals accepts any
 * WorksConfig, so instances compare equal whatever their isRoot value, and hashCode is a constant
 * to match.
 */
package app.root;

import app.lazylist.ProvidersFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class WorksConfig extends ConfigBase {

    public static final WorksConfig INSTANCE = new WorksConfig(true);

    /**
     * serializerLazy5 is read as a Kotlin Lazy. With PUBLICATION mode, concurrent first reads may
     * each build a serializer, but all callers receive one published value.
     */
    public static final Object serializerLazy5 = ak.a_2.c(LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(7));

    public WorksConfig(boolean isRoot) {
        super(isRoot);
    }

    @Override
    public final String toString() {
        return "Works";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WorksConfig;
    }

    @Override
    public final int hashCode() {
        return 1486110004;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy5).getValue();
    }
}
