// Stand-in for Compose foundation's ContentInViewNode holder under the decompiled name x.a2_2: e0
// the bring-into-view node its layout coordinates update (x.a2_2.Node: Q the coordinates, S a
// pending request, T the last size, R the scroll-in-progress flag, g0 the focused child's bounds,
// h0 whether they are visible, i0 launch the scroll). Nothing on this host scrolls into view.
package x

class a2_2(@JvmField val e0: Node) {
    open class Node {
        @JvmField var Q: Any? = null
        @JvmField var S: Boolean = false
        @JvmField var T: Long = 0L
        @JvmField var R: Boolean = false

        open fun g0(): Any? = null

        open fun h0(bounds: Any?, size: Long): Boolean = true

        open fun i0() {
        }
    }
}
