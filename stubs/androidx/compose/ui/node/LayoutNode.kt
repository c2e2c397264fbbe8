// Stand-in for Jetpack Compose's LayoutNode and its applier: the node tree a composition builds.
// A layout node keeps its modifiers and children; a text node its text. The tree can be dumped
// one line a node, and a node found by text or description can be clicked or given new text.
package androidx.compose.ui.node

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement

class LayoutNode {
    var modifier: Modifier = Modifier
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
        return sb.toString()
    }

    fun dump(): String {
        val sb = StringBuilder()
        dumpInto(sb, 0)
        return sb.toString()
    }

    private fun dumpInto(sb: StringBuilder, depth: Int) {
        repeat(depth) { sb.append("  ") }
        sb.append(describe()).append('\n')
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

    /**
     * Drags one pointer over this node's pointerInput handler from [from] to [to] (positions in the
     * node), in [steps] moves a frame apart, then releases it; the main looper runs the drag. False
     * when the node has no pointer input.
     */
    fun performDrag(from: androidx.compose.ui.geometry.Offset, to: androidx.compose.ui.geometry.Offset, steps: Int): Boolean {
        val handler = semantics.pointerInput as? androidx.compose.ui.input.pointer.PointerInputEventHandler ?: return false
        androidx.compose.ui.input.pointer.runPointerInput(handler,
            androidx.compose.ui.input.pointer.ScriptedPointerInputScope.drag(from, to, steps))
        return true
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
