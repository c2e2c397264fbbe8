// Stand-in for Jetpack Compose's LayoutNode and its applier: the node tree a composition builds.
// A layout node keeps its modifiers and children; a text node its text. The tree can be dumped
// one line a node, and a node found by text or description can be clicked or given new text, or
// pressed, dragged and released by a pointer (PointerDispatch.kt says where a gesture starts).
package androidx.compose.ui.node

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement

class LayoutNode {
    var modifier: Modifier = Modifier
        set(value) {
            field = value
            reportSize()
        }

    /** The size last handed to the node's onSizeChanged callbacks. */
    private var reportedSize: androidx.compose.ui.unit.IntSize? = null

    /**
     * Hands the node's size to its onSizeChanged callbacks (on the main looper, as after a layout
     * pass) when it is new: its size modifier's, else its window's (the stand-in lays nothing out).
     */
    private fun reportSize() {
        val callbacks = modifier.foldIn(ArrayList<(androidx.compose.ui.unit.IntSize) -> Unit>()) { list, element ->
            if (element is androidx.compose.ui.layout.OnSizeChangedElement) list.add(element.onSizeChanged)
            list
        }
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        reportPlace(metrics)
        if (callbacks.isEmpty()) return
        val size = bounds?.let { androidx.compose.ui.unit.IntSize(it.width.toInt(), it.height.toInt()) }
            ?: androidx.compose.ui.unit.IntSize(metrics.widthPixels, metrics.heightPixels)
        if (size == reportedSize) return
        reportedSize = size
        android.os.Handler(android.os.Looper.getMainLooper()).post { callbacks.forEach { it(size) } }
    }

    /** The place last handed to the node's onGloballyPositioned callbacks. */
    private var reportedPlace: androidx.compose.ui.geometry.Rect? = null

    /**
     * Hands the node's place to its onGloballyPositioned callbacks in the same way, when it is new:
     * where it sits in the window and its size, as reportSize has it; then runs its draw blocks once
     * (with no draw pass, they run only as the tree is printed).
     */
    private fun reportPlace(metrics: android.util.DisplayMetrics) {
        val callbacks = modifier.foldIn(ArrayList<androidx.compose.ui.layout.OnGloballyPositionedElement>()) { list, element ->
            list.also { if (element is androidx.compose.ui.layout.OnGloballyPositionedElement) it.add(element) }
        }
        if (callbacks.isEmpty()) return
        val place = bounds ?: androidx.compose.ui.geometry.Rect(origin(androidx.compose.ui.unit.Density(metrics.density, 1f)),
            androidx.compose.ui.geometry.Size(metrics.widthPixels.toFloat(), metrics.heightPixels.toFloat()))
        if (place == reportedPlace) return
        reportedPlace = place
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            callbacks.forEach { it.onGloballyPositioned(androidx.compose.ui.layout.PlacedCoordinates(place)) }
            androidx.compose.ui.graphics.drawscope.RecordingDrawScope.describe(modifier, bounds?.size)
        }
    }
    var measurePolicy: Any? = null
    var compositionLocalMap: CompositionLocalMap? = null
    var compositeKeyHash: Int = 0
    /** The text of a text node; null for other layouts. */
    var text: String? = null
    /** A name for the kind of node in the dump (Box, Row, Column, Text...). */
    var kind: String = "Layout"
    private val _children = ArrayList<LayoutNode>()
    val children: List<LayoutNode> get() = _children

    /** nodes: the modifier-node chain (empty: the host builds none). */
    @JvmField
    var c0: NodeChain = NodeChain()

    /** layoutDelegate. */
    @JvmField
    var d0: LayoutNodeLayoutDelegate = LayoutNodeLayoutDelegate(this)

    /** _children as a vector (decompiled name z). */
    fun z(): androidx.compose.runtime.collection.MutableVector {
        val vector = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<Any>(16))
        _children.forEach { vector.add(it) }
        return vector
    }

    /** children (decompiled name o). */
    fun o(): List<LayoutNode> = _children

    /** How a parent uses a child's size (measure, layout, not at all). */
    enum class UsageByParent { InMeasureBlock, InLayoutBlock, NotUsed }

    internal fun setChildren(children: List<LayoutNode>) {
        _children.forEach { if (it.parent === this) it.parent = null }
        _children.clear()
        _children.addAll(children)
        children.forEach { it.parent = this }
    }

    /** The layout node this one is a child of (null at the root). */
    private var parent: LayoutNode? = null

    /** parent, under the name the decompiled Java calls. */
    fun v(): LayoutNode? = parent

    val semantics: SemanticsConfiguration
        get() {
            val config = SemanticsConfiguration()
            config.text = text
            modifier.foldIn(config) { c, element ->
                if (element is SemanticsModifierElement) element.applySemantics(c)
                c
            }
            return config
        }

    /** One line for this node: kind, text or description, actions, enabled. */
    fun describe(): String {
        val s = semantics
        val sb = StringBuilder(kind)
        s.text?.let { sb.append(" text=\"").append(it).append('"') }
        s.editableText?.let { sb.append(" value=\"").append(it).append('"') }
        s.contentDescription?.let { sb.append(" description=\"").append(it).append('"') }
        s.checked?.let { sb.append(" checked=").append(it) }
        s.progress?.let { sb.append(" progress=").append(it) }
        val actions = ArrayList<String>()
        if (s.onClick != null) actions.add("click")
        if (s.onLongClick != null) actions.add("longClick")
        if (s.onTextChange != null) actions.add("setText")
        if (s.onProgressChange != null) actions.add("setProgress")
        if (s.onImeAction != null) actions.add("imeAction")
        if (s.pointerInput != null) actions.add("pointer")
        if (actions.isNotEmpty()) sb.append(" actions=").append(actions.joinToString(","))
        if (!s.enabled) sb.append(" disabled")
        if (modifier.any { it is androidx.compose.foundation.layout.LayoutParamElement && it.name.startsWith("offset") }) bounds?.let { sb.append(" at=").append(it.left.toInt()).append(',').append(it.top.toInt())
            .append('-').append(it.right.toInt()).append(',').append(it.bottom.toInt()) }
        return sb.toString()
    }

    fun dump(): String {
        val sb = StringBuilder()
        dumpInto(sb, 0)
        return sb.toString()
    }

    private fun dumpInto(sb: StringBuilder, depth: Int) {
        repeat(depth) { sb.append("  ") }
        // What the node's draw blocks draw (images=N), recorded as the tree is printed.
        sb.append(describe()).append(androidx.compose.ui.graphics.drawscope.RecordingDrawScope.describe(modifier, bounds?.size)).append('\n')
        for (child in _children) child.dumpInto(sb, depth + 1)
    }

    /** This node and every node under it, parents first. */
    fun allNodes(): List<LayoutNode> {
        val out = ArrayList<LayoutNode>()
        fun walk(n: LayoutNode) {
            out.add(n)
            n._children.forEach { walk(it) }
        }
        walk(this)
        return out
    }

    /** The first node whose text, value or description equals [label]. */
    fun find(label: String): LayoutNode? = allNodes().firstOrNull {
        val s = it.semantics
        s.text == label || s.contentDescription == label || s.editableText == label
    }

    /** The node itself when it has a click, else the nearest enclosing node that has one. */
    fun findClickable(label: String): LayoutNode? {
        fun walk(n: LayoutNode, clickable: LayoutNode?): LayoutNode? {
            val here = if (n.semantics.onClick != null || n.semantics.onLongClick != null) n else clickable
            val s = n.semantics
            if (s.text == label || s.contentDescription == label || s.editableText == label) return here
            for (c in n._children) walk(c, here)?.let { return it }
            return null
        }
        return walk(this, null)
    }

    fun performClick(): Boolean {
        val s = semantics
        val action = s.onClick ?: return false
        if (!s.enabled) return false
        action()
        return true
    }

    fun performLongClick(): Boolean {
        val s = semantics
        val action = s.onLongClick ?: return false
        if (!s.enabled) return false
        action()
        return true
    }

    fun performTextChange(text: String): Boolean {
        val action = semantics.onTextChange ?: return false
        action(text)
        return true
    }

    /** The keyboard's action key in this text field (its KeyboardActions' onDone). */
    fun performImeAction(): Boolean {
        val action = semantics.onImeAction ?: return false
        action()
        return true
    }

    fun performProgressChange(value: Float): Boolean {
        val s = semantics
        val action = s.onProgressChange ?: return false
        if (!s.enabled) return false
        action(value)
        return true
    }

    /** The Android view hosting the tree (set on the root by its ComposeView). */
    var ownerView: android.view.View? = null

    /** The live sessions of this node's pointerInput handlers (PointerDispatch.kt), by handler. */
    private val pointerSessions = LinkedHashMap<Any, androidx.compose.ui.input.pointer.PointerInputSession>()

    /**
     * Where the node sits in its window, in px: the stand-in has no layout pass, so a node sits at its
     * parent's origin moved by its offset modifiers; its size is its size modifier's (without one it
     * has none: null).
     */
    val bounds: androidx.compose.ui.geometry.Rect?
        get() {
            val density = androidx.compose.ui.unit.Density(android.content.res.Resources.getSystem().displayMetrics.density, 1f)
            var size: androidx.compose.ui.geometry.Size? = null
            modifier.foldIn(Unit) { _, element ->
                if (element is androidx.compose.foundation.layout.LayoutParamElement && element.name == "size") {
                    val value = element.value
                    val dims = if (value is List<*>) value else listOf(value, value)
                    size = androidx.compose.ui.geometry.Size(with(density) { (dims[0] as androidx.compose.ui.unit.Dp).toPx() },
                        with(density) { (dims[1] as androidx.compose.ui.unit.Dp).toPx() })
                }
            }
            return size?.let { androidx.compose.ui.geometry.Rect(origin(density), it) }
        }

    private fun origin(density: androidx.compose.ui.unit.Density): androidx.compose.ui.geometry.Offset {
        var at = parent?.origin(density) ?: androidx.compose.ui.geometry.Offset.Zero
        modifier.foldIn(Unit) { _, element ->
            if (element is androidx.compose.foundation.layout.LayoutParamElement && element.name == "offset") {
                val (x, y) = element.value as List<*>
                at += with(density) { androidx.compose.ui.geometry.Offset((x as androidx.compose.ui.unit.Dp).toPx(), (y as androidx.compose.ui.unit.Dp).toPx()) }
            }
            if (element is androidx.compose.foundation.layout.LayoutParamElement && element.name == "offsetPx") {
                @Suppress("UNCHECKED_CAST")
                val offset = (element.value as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset)(density)
                at += androidx.compose.ui.geometry.Offset(offset.x.toFloat(), offset.y.toFloat())
            }
        }
        return at
    }

    /**
     * Where a gesture pressed on this node starts: the centre of the part of its bounds inside the
     * window (all of them when none is), else its origin.
     */
    val pressPoint: androidx.compose.ui.geometry.Offset
        get() {
            val box = bounds ?: return origin(androidx.compose.ui.unit.Density(android.content.res.Resources.getSystem().displayMetrics.density, 1f))
            val metrics = android.content.res.Resources.getSystem().displayMetrics
            val left = maxOf(box.left, 0f)
            val top = maxOf(box.top, 0f)
            val right = minOf(box.right, metrics.widthPixels.toFloat())
            val bottom = minOf(box.bottom, metrics.heightPixels.toFloat())
            return if (left < right && top < bottom) androidx.compose.ui.geometry.Offset((left + right) / 2f, (top + bottom) / 2f) else box.center
        }

    /**
     * This node's handlers as running sessions: as Compose keeps a pointerInput whose keys are
     * unchanged (the block given again on a recomposition is not started), a session lives as long
     * as the node has a pointerInput at its place with the same keys; one the node no longer has is
     * stopped.
     */
    private fun sessions(): List<androidx.compose.ui.input.pointer.PointerInputSession> {
        val s = semantics
        val handlers = s.pointerInputs.filterIsInstance<androidx.compose.ui.input.pointer.PointerInputEventHandler>()
        val places = handlers.indices.map { listOf(it, s.pointerInputKeys.getOrNull(it)) }
        pointerSessions.keys.filter { key -> key !in places }.forEach { pointerSessions.remove(it)?.job?.cancel() }
        val metrics = android.content.res.Resources.getSystem().displayMetrics
        val size = bounds?.let { androidx.compose.ui.unit.IntSize(it.width.toInt(), it.height.toInt()) }
            ?: androidx.compose.ui.unit.IntSize(metrics.widthPixels, metrics.heightPixels)
        var root = this
        while (root.parent != null) root = root.parent!!
        val configuration = androidx.compose.ui.platform.AndroidViewConfiguration(
            root.ownerView?.let { android.view.ViewConfiguration.get(it.context) }, metrics.density)
        return handlers.mapIndexed { index, handler ->
            pointerSessions[places[index]]?.takeIf { it.job.isActive }
                ?: androidx.compose.ui.input.pointer.PointerInputSession(handler, size, configuration).also { pointerSessions[places[index]] = it }
        }
    }

    /** Whether a gesture pressed on this node reaches a pointer handler (its own or one around it). */
    fun takesPointer(): Boolean = semantics.pointerInputs.isNotEmpty() || parent?.takesPointer() == true

    /** The pointer handlers of a gesture pressed on this node: its own and those around it, outermost first. */
    fun hitPath(): androidx.compose.ui.input.pointer.PointerHitPath {
        val chain = ArrayList<LayoutNode>()
        var node: LayoutNode? = this
        while (node != null) {
            chain.add(0, node)
            node = node.parent
        }
        return androidx.compose.ui.input.pointer.PointerHitPath(chain.flatMap { it.sessions() })
    }

    /**
     * Runs [script] as a gesture pressed on this node; the main looper hands on its events over the
     * next [androidx.compose.ui.input.pointer.PointerScript.durationMillis] ms. False when no pointer
     * handler is on its path.
     */
    fun performGesture(script: androidx.compose.ui.input.pointer.PointerScript): Boolean {
        val path = hitPath()
        if (path.isEmpty) return false
        script.run(path)
        return true
    }

    /**
     * Drags one pointer on this node from [from] to [to] (window px), in [steps] moves a frame apart,
     * then releases it; the main looper runs the drag. False when no pointer handler is on its path.
     */
    fun performDrag(from: androidx.compose.ui.geometry.Offset, to: androidx.compose.ui.geometry.Offset, steps: Int): Boolean =
        performGesture(androidx.compose.ui.input.pointer.PointerScript.line(from, to, steps, 0L))

    /**
     * A finger pressed on this node's press point, held for a long press first when [longPress],
     * moved by ([dx], [dy]) px about 20 px a frame (no move: a tap) and lifted. Answers how long the
     * gesture takes on the main looper in ms, or -1 when no pointer handler is on its path.
     */
    fun performPointer(dx: Float, dy: Float, longPress: Boolean): Long {
        val from = pressPoint
        val steps = kotlin.math.ceil(kotlin.math.hypot(dx, dy) / 20f).toInt()
        val hold = if (longPress) android.view.ViewConfiguration.getLongPressTimeout() + 100L else 0L
        val script = androidx.compose.ui.input.pointer.PointerScript.line(from, from + androidx.compose.ui.geometry.Offset(dx, dy), steps, hold)
        return if (performGesture(script)) script.durationMillis else -1L
    }

    override fun toString() = describe()
}

/** Builds LayoutNodes and sets their children after each composition pass. */
class LayoutNodeApplier(override val root: LayoutNode) : Applier<Any> {
    override fun createDefault(): Any = LayoutNode()

    @Suppress("UNCHECKED_CAST")
    override fun setChildren(node: Any, children: List<Any>) {
        (node as LayoutNode).setChildren(children as List<LayoutNode>)
    }
}
