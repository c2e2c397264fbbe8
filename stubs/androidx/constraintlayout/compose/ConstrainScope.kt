// Stand-ins for ConstraintLayout-compose (a Compose library, so part of the Compose stand-in)
// under the decompiled names ComposeCallback's constrainAs block (kind 0) uses: b_2 the
// ConstrainScope (c the parent reference, d top, e start, f bottom anchorables, h the width
// delegate; i its delegated properties), c_2 a ConstrainedLayoutReference (e its bottom, f its end
// anchor), e_2 a horizontal anchor (a barrier's), k_2 a Dimension given by name ("spread"), a_2
// the dimension property delegate (z the value, O its change hook). The host lays nothing out:
// links are only kept.
package androidx.constraintlayout.compose

import kotlin.reflect.KProperty

open class e_2

class b_2(@JvmField val c: c_2) {
    @JvmField val d = Anchorable()
    @JvmField val e = Anchorable()
    @JvmField val f = Anchorable()
    @JvmField val h = a_2()

    /** An anchorable side of a constrained layout: the anchors it was linked to, with their margins. */
    class Anchorable {
        @JvmField val links: MutableList<Pair<Any?, Float>> = ArrayList()

        fun linkTo(anchor: Any?, margin: Float) {
            links.add(anchor to margin)
        }
    }

    companion object {
        @JvmField val i: Array<KProperty<*>?> = arrayOfNulls(8)
    }
}

open class c_2 {
    @JvmField val e = e_2()
    @JvmField val f = Any()
}

class k_2(@JvmField val spec: String)

class a_2 {
    @JvmField var z: Any? = null

    fun O(property: KProperty<*>?, oldValue: Any?, newValue: Any?) {}
}
