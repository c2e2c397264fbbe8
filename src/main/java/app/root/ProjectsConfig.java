package app.root;

import app.lazylist.ProvidersFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class ProjectsConfig extends ConfigBase {

    /**
     * Single shared instance with isRoot true.
     */
    public static final ProjectsConfig INSTANCE = new ProjectsConfig(true);

    public static final Object serializerLazy3 = ak.a_2.c(LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(5));

    public ProjectsConfig(boolean isRoot) {
        super(isRoot);
    }

    @Override
    public final String toString() {
        return "Projects";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ProjectsConfig;
    }

    @Override
    public final int hashCode() {
        // A constant hash is required because equals treats every ProjectsConfig as equal.
        return -854113912;
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((Lazy) serializerLazy3).getValue();
    }
}
