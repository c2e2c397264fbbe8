package composition;

import ads.rewarded.a_2;

import x0.a0_2;

/**
 * Two distinct providers built from equal factories; they are separate instances, not aliases.
 */
public abstract class StateProviders {
    public static final a0_2 firstProvider;
    public static final a0_2 secondProvider;

    static {
        firstProvider = new a0_2(new a_2(11));
        secondProvider = new a0_2(new a_2(11));
    }
}
