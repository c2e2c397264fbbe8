package app.root;

import app.lazylist.ProvidersFactory;

public abstract class DefaultLocals {

    /**
     * One shared x0.a0_2 built from ProvidersFactory(2).
     */
    public static final x0.a0_2 compositionLocal = new x0.a0_2(new ProvidersFactory(2));
}
