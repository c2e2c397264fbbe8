// Stand-ins for ConstraintLayout-compose (a Compose library, so part of the Compose stand-in)
// under the decompiled names the constrainAs blocks (ComposeCallback kind 0, ConstraintBlock,
// SwitchLambda3 kind 0) and FadeContent use: b_2 the ConstrainScope of reference a (c the parent
// reference, d top, e start, f bottom, g end anchorables, h the width delegate; i its delegated
// properties), LayoutReference (a its id), c_2 a ConstrainedLayoutReference (c top, d start,
// e bottom, f end anchors), n_2 the plain reference a helper gets (LayoutReferenceImpl), e_2 an
// anchor (a the id, b its index, c the reference), k_2 a Dimension given by name ("spread"), a_2
// the dimension property delegate (z the value, O its change hook), g_2 Modifier.constrainAs
// (ConstrainAsModifier: its parent data is the child's f_2). The host lays nothing out: links are
// only kept.
package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier
import kotlin.reflect.KProperty

open class e_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: LayoutReference?)

class b_2(@JvmField val a: c_2) {
    @JvmField val c = c_2("parent")
    @JvmField val d = Anchorable()
    @JvmField val e = Anchorable()
    @JvmField val f = Anchorable()
    @JvmField val g = Anchorable()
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

open class LayoutReference(@JvmField val a: Any) {
    /** The id, as FadeContent reads it for a helper's list of references. */
    fun a(): Any = a
}

open class c_2(id: Any) : LayoutReference(id) {
    @JvmField val c = e_2(id, 0, this)
    @JvmField val d = e_2(id, -2, this)
    @JvmField val e = e_2(id, 1, this)
    @JvmField val f = e_2(id, -1, this)
}

class n_2(id: Any) : LayoutReference(id)

class g_2(ref: c_2, constrainBlock: (b_2) -> Unit) : Modifier.Element {
    @JvmField val parentData = f_2(ref, constrainBlock)
}

class k_2(@JvmField val spec: String)

class a_2 {
    @JvmField var z: Any? = null

    fun O(property: KProperty<*>?, oldValue: Any?, newValue: Any?) {}
}
