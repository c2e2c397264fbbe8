// Stand-in for Compose foundation's LazyStaggeredGridState under the decompiled name g0.x_2: the
// first visible items and their offsets it starts from (kept; the host lays out nothing), x its
// saver.
package g0;

public final class x_2 {
    public static final Object x = new Object();
    public final int[] a;
    public final int[] b;

    public x_2(int[] initialFirstVisibleItems, int[] initialFirstVisibleOffsets) {
        this.a = initialFirstVisibleItems;
        this.b = initialFirstVisibleOffsets;
    }
}
