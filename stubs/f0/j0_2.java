// Stand-in for Compose foundation's LazyLayoutPrefetchState.NestedPrefetchScope implementation under
// the decompiled name f0.j0_2 (app.lazylist.OffsetAction kind 0, the lazy list's nested prefetch
// lambda, takes one): field a the nested prefetch item count (-1: none given), a(index) schedules
// one item's prefetch. The host lays nothing out, so nothing is prefetched.
package f0;

public final class j0_2 {
    public int a = -1;

    public final void a(int index) {
    }
}
