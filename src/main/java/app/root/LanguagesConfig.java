/*
 * Singleton configuration named Languages whose INSTANCE is not root. equals accepts any
 * LanguagesConfig, so instances compare equal whatever their isRoot value, and hashCode returns a
 * constant to stay consistent with that.
 */
package app.root;

import app.lazylist.ProvidersFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class LanguagesConfig extends ConfigBase {

    public static final LanguagesConfig INSTANCE = new LanguagesConfig(false);

    /**
     * serializerLazy2 is read as a Kotlin Lazy. With PUBLICATION mode, concurrent first reads may
     * each build a serializer, but every caller receives the single published value.
     */
    public static final Object serializerLazy2 = ak.a_2.c(LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(4));

    public LanguagesConfig(boolean isRoot) {
        super(isRoot);
    }

    @Override
    public final String toString() {
        return "Languages";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LanguagesConfig;
    }

    @Override
    public final int hashCode() {
        return 1705431245;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy2).getValue();
    }
}
