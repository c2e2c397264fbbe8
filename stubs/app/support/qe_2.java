// Stand-in for Compose foundation's text context menu data lookup under the decompiled name
// app.support.qe_2.a(node) (R8 placed it in this package): no node offers menu items on this host.
package app.support;

public final class qe_2 {
    public static Object a(Object node) {
        return n0.c_2.b;
    }
}
