// Stand-in for androidx.collection's internal EmptyArray holder under the decompiled name q.m0_2.
package q;

public final class m0_2 {
    public static final Object[] a = new Object[0];

    private m0_2() {
    }
}
