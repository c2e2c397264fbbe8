/*
 * Singleton configuration named Settings whose INSTANCE is a root config. equals accepts any
 * SettingsConfig, so instances compare equal whatever their isRoot value, and hashCode is a
 * constant to match that.
 */
package app.root;

import app.lazylist.ProvidersFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class SettingsConfig extends ConfigBase {

    public static final SettingsConfig INSTANCE = new SettingsConfig(true);

    /**
     * serializerLazy4 is read as a Kotlin Lazy. With PUBLICATION mode, concurrent first reads may
     * each build a serializer, but every caller gets one published value.
     */
    public static final Object serializerLazy4 = ak.a_2.c(LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(6));

    public SettingsConfig(boolean isRoot) {
        super(isRoot);
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SettingsConfig;
    }

    @Override
    public final int hashCode() {
        return 1579214129;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy4).getValue();
    }
}
