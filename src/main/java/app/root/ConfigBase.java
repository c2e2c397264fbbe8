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
     * Decoding constructor. z is used only when bit 1 of i marks isRoot as present; otherwise
     * isRoot is false.
     */
    public ConfigBase(int i, boolean z) {
        if ((i & 1) == 0) {
            this.isRoot = false;
        } else {
            this.isRoot = z;
        }
    }

    public ConfigBase(boolean z) {
        this.isRoot = z;
    }
}
