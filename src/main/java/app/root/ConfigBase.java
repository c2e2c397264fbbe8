package app.root;

import app.lazylist.ProvidersFactory;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public abstract class ConfigBase {

    public static final ClipSerializers Companion = new ClipSerializers();

    public static final Object serializerLazy = ak.a_2.c(LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(3));

    public final boolean isRoot;

    /**
     * Decoding constructor. isRoot is used only when bit 1 of seen marks it as present; otherwise
     * it is false.
     */
    public ConfigBase(int seen, boolean isRoot) {
        if ((seen & 1) == 0) {
            this.isRoot = false;
        } else {
            this.isRoot = isRoot;
        }
    }

    public ConfigBase(boolean isRoot) {
        this.isRoot = isRoot;
    }
}
