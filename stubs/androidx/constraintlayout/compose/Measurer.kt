// Stand-ins for ConstraintLayout-compose's measuring side (a Compose library, so part of the
// Compose stand-in) under the decompiled names that SheetLambda and ConstraintMeasurePolicy use,
// over the real constraintlayout-core solver: o_2 the Measurer (a the layout root, b the
// placeables by measurable, c / d its last measures and frames, e the State; it measures each
// widget's measurable for the solver), p_2 the compose State (core's State with the fields the
// app's build reads by other names), j the inline-DSL ConstraintSet (A its read observer, B
// knownDirty, C the callback that marks it dirty, D the parent data of the last measure),
// ConstraintLayoutScope (h_2, a typealias), f_2 a child's ConstraintLayoutParentData (a its
// reference, b its constrainAs block), i_2 the callback j.C.
package androidx.constraintlayout.compose

import androidx.compose.ui.layout.m0_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.core.parser.CLObjectElements
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.HelperReference
import androidx.constraintlayout.core.state.Reference
import androidx.constraintlayout.core.state.State
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import holders.HeadersMap
import layoutcore.LayoutRoot
import snapshot.SnapshotNotifier

class o_2(density: Density) : BasicMeasure.Measurer {
    @JvmField val a = LayoutRoot()
    @JvmField var b: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val c: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val d: MutableMap<Any?, Any?> = LinkedHashMap()
    @JvmField val e = p_2(density)

    init {
        a.setMeasurer(this)
    }

    /** Measures the widget's measurable under the dimensions the solver asks for. */
    override fun measure(widget: ConstraintWidget, measure: BasicMeasure.Measure) {
        val measurable = widget.companionWidget as? m0_2 ?: return
        val given = measure.measureStrategy != BasicMeasure.Measure.SELF_DIMENSIONS
        val (minWidth, maxWidth) = bounds(measure.horizontalBehavior, measure.horizontalDimension, given)
        val (minHeight, maxHeight) = bounds(measure.verticalBehavior, measure.verticalDimension, given)
        val placeable = measurable.p(Constraints(minWidth, maxWidth, minHeight, maxHeight).value)
        b[measurable] = placeable
        measure.measuredWidth = placeable.y
        measure.measuredHeight = placeable.z
        measure.measuredHasBaseline = false
        measure.measuredBaseline = 0
    }

    private fun bounds(behaviour: ConstraintWidget.DimensionBehaviour?, dimension: Int, given: Boolean): Pair<Int, Int> =
        when (behaviour) {
            ConstraintWidget.DimensionBehaviour.FIXED -> dimension to dimension
            ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ->
                if (given) dimension to dimension else 0 to Constraints.Infinity
            else -> 0 to Constraints.Infinity
        }

    override fun didMeasures() {}
}

class p_2(@JvmField val density: Density) : State() {
    /** Whether the layout runs left to right. */
    @JvmField var b = true
    @JvmField val c: HashMap<Any, Reference> = mReferences
    @JvmField val d: HashMap<Any, HelperReference> = mHelperReferences
    /** The tags of the references. */
    @JvmField val e: HashMap<String, ArrayList<String>> = HashMap()
    @JvmField val f: ConstraintReference = mParent
    /** The widgets whose baseline is needed. */
    @JvmField val h: HashSet<Any?> = HashSet()
    /** Whether the widgets of h are to be looked up again. */
    @JvmField var j = true
    /** The incoming constraints of the root, packed. */
    @JvmField var l = 0L

    /** constraints(key): the reference of the key, made on first use. */
    fun b(key: Any?): ConstraintReference = constraints(key)
}

/**
 * ConstraintLayoutScope (FadeContent's name; h_2 in SheetLambda): the scope the content declares
 * its references in. a is its container object (the helpers' parameters by id), b the hash of the
 * helpers declared, c the first helper id and d the next, e the holder createRefs() keeps, f the
 * index of the next child reference; a(id) gives a helper's parameters, b() a child reference.
 */
open class ConstraintLayoutScope {
    @JvmField val a = CLObjectElements(CharArray(0))
    @JvmField var b = 0
    @JvmField val c = 1000
    @JvmField var d = c
    @JvmField var e: HeadersMap? = null
    @JvmField var f = 0
    private val childrenRefs = ArrayList<c_2>()

    /** getHelperParams(ref): the helper's object in the container, made on first use. */
    fun a(ref: LayoutReference): CLObject {
        val key = ref.a.toString()
        return a.getObjectOrNull(key) ?: CLObject(CharArray(0)).also { a.put(key, it) }
    }

    /** createRef(): the child reference of this index, made on first use and kept for later passes. */
    fun b(): c_2 = childrenRefs.getOrNull(f++) ?: c_2(f).also { childrenRefs.add(it) }
}

typealias h_2 = ConstraintLayoutScope

class i_2(private val set: j) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        set.B = true
    }
}

class j(@JvmField val scope: ConstraintLayoutScope) {
    @JvmField val A = SnapshotNotifier()
    @JvmField var B = true
    @JvmField val C = i_2(this)
    @JvmField val D: ArrayList<Any?> = ArrayList()
}

class f_2(@JvmField val a: c_2, @JvmField val b: (b_2) -> Unit) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.a === a && other.b === b
    override fun hashCode(): Int = 31 * System.identityHashCode(a) + System.identityHashCode(b)
}
