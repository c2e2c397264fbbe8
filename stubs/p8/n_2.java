// Stand-in for an unidentified library singleton under the decompiled name p8.n_2.a: ProviderFactory
// (ads.rewarded) hands it out for index 7, which no caller in the tree asks for, and nothing in the
// tree shows its type or use. It is one plain object.
package p8;

public final class n_2 {
    public static final Object a = new Object();
}
