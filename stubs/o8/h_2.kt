// Stand-in for a merged library class under the decompiled name o8.h_2: the reorderable list's
// state adapter over a lazy list state (EditorSheetContent's effects section: (list state, 7)), and
// a capacity-only form (ScrollingNode's request list: (16), Compose's
// BringIntoViewRequestPriorityQueue, whose requests z is a MutableVector). It keeps what it is given.
package o8

class h_2(@JvmField val state: Any?, @JvmField val kind: Int) {
    constructor(capacity: Int) : this(null, capacity)

    /** The queued requests (a MutableVector), newest last. */
    @JvmField
    val z = z0.b_2()
}
