// Stand-ins for Compose foundation's lazy grid measuring internals under the decompiled names
// e0.* (the lazy grid's own lambdas, R8 merged into selection.m1_2, use them): v_2 a line (a its
// first item index, b its spans), b_2 a GridItemSpan (a the packed span), m_2 the measured line
// provider (a the child constraints for an offset and span, f the span provider), l_2 the
// measured item provider (O measures an item; C its default content key). The host measures no
// lazy grid.
package e0

class v_2(@JvmField val a: Int, @JvmField val b: List<b_2>)

class b_2(@JvmField val a: Long)

open class m_2(@JvmField val f: bm.g_2) {
    open fun a(offset: Int, span: Int): Long = 0L
}

open class l_2 {
    @JvmField var C: Any? = null

    open fun O(constraints: Long, index: Int, lineIndex: Int, span: Int, key: Any?): Any? = null
}

/** A lazy grid singleton under the decompiled name e0.a0_2.a that merged lambdas read and drop (StyleMapper kinds 5, 6); o_2 its type. */
open class o_2

object a0_2 {
    @JvmField
    val a: o_2 = o_2()
}
