// Stand-ins for the reorderable lazy list library's internals (sh.calvin.reorderable, inlined
// into EditorSheetContent's effects section) under their decompiled names in package sm:
// m_2.a the default scroll threshold (48 dp, as a float), x_2 the state's providers over a lazy
// list (kind 0 the scroll amount a step: 5% of the viewport; kind 1 its orientation: vertical,
// the stand-in's lists being columns here), a_2 the absolute pixel padding of the scroll threshold,
// y_2.z / y_2.A the vertical and horizontal main-axis picks. No drag arrives in the stand-in, so
// nothing here runs a reorder.
package sm

import androidx.compose.foundation.gestures.Orientation

object m_2 {
    @JvmField
    val a: Float = 48f
}

class x_2(@JvmField val listState: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = if (kind == 0) 0f else Orientation.Vertical
}

class a_2(@JvmField val start: Float, @JvmField val end: Float, @JvmField val top: Float, @JvmField val bottom: Float)

class y_2 private constructor(@JvmField val orientation: Orientation) {
    companion object {
        @JvmField
        val z = y_2(Orientation.Vertical)

        @JvmField
        val A = y_2(Orientation.Horizontal)
    }
}

/**
 * ReorderableCollectionItemScope under its decompiled name (ReorderableEffectItem's receiver): the
 * list's reorder state, this item's key and index, and how many items the list has.
 */
class l_2(@JvmField val state: app.tasks3.a0_2, @JvmField val key: Any, @JvmField val index: Int, @JvmField val count: Int)

/** DragGestureDetector.Press, a drag handle's default detector (a drag starts on press). */
object c_2 {
    @JvmField
    val a: Any = c_2
}

/** A drag handle's default onDragStarted (does nothing). */
class i_2 private constructor() : Function1<Any?, Any?> {
    override fun invoke(position: Any?): Any? = Unit

    companion object {
        @JvmField
        val z = i_2()
    }
}

/** A drag handle's default onDragStopped (does nothing). */
class j private constructor() : Function0<Any?> {
    override fun invoke(): Any? = Unit

    companion object {
        @JvmField
        val z = j()
    }
}
