// Stand-in for Jetpack Compose's composition machinery (ComposerImpl, Composition, Applier): one
// positional slot table keyed by group nesting. Nothing is skipped: a state write schedules one
// recomposition, on the main looper, of each composition that read the state while composing.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Builds and orders the nodes that a composition emits. */
interface Applier<N> {
    val root: N
    /** The node for a group whose caller gave no factory (decompiled callers call useNode alone). */
    fun createDefault(): N
    fun setChildren(node: N, children: List<N>)
}

/** A parent composition; the stand-in keeps none, the parameter is accepted and ignored. */
abstract class CompositionContext

/** The group tree that the slot table keeps: a group's slots, its child groups and its node. */
internal class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: Any? = null
    var scope: RecomposeScopeImpl? = null
}

private data class JoinedKey(val left: Any?, val right: Any?)

/** A composition hosted by a view: holds the content and composes it again after state writes. */
class Composition(private val applier: Applier<Any>) {
    private val composer = ComposerImpl(this, applier)
    private var content: ((Composer, Int) -> Unit)? = null
    private var scheduled = false
    var isDisposed = false
        private set
    /** Counts the passes: a state remembers the pass in which each composition last read it. */
    internal var pass = 0
        private set
    private var composing = false

    /** Whether a state read in [readPass] was read in this composition's last or current pass. */
    internal fun readsIn(readPass: Int): Boolean = if (composing) readPass >= pass - 1 else readPass == pass

    fun setContent(content: @Composable () -> Unit) {
        this.content = content as (Composer, Int) -> Unit
        live.add(this)
        recompose()
    }

    fun recompose() {
        scheduled = false
        val block = content ?: return
        if (isDisposed) return
        val outer = composingNow
        pass++
        composing = true
        composingNow = this
        try {
            composer.compose(block)
        } finally {
            composing = false
            composingNow = outer
        }
        composer.dispatchEffects()
    }

    fun scheduleRecompose() {
        if (scheduled || isDisposed) return
        scheduled = true
        mainHandler.post { if (scheduled) recompose() }
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        live.remove(this)
        composer.disposeAll()
    }

    companion object {
        private val live = LinkedHashSet<Composition>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** The composition whose content is running (a state read then is a read in composition). */
        @Volatile
        internal var composingNow: Composition? = null
    }
}

/**
 * The one Composer: walks the group tree in step with the code, reusing groups by position, else by
 * key among the later ones (a group that enters before its siblings keeps them, as in Compose).
 */
class ComposerImpl internal constructor(
    private val composition: Composition,
    private val applier: Applier<Any>
) : Composer {
    private class Frame(val group: Group, val isNode: Boolean) {
        var childIndex = 0
        var slotIndex = 0
    }

    private class NodeFrame(val node: Any) {
        val children = ArrayList<Any>()
    }

    private val rootGroup = Group(0, null)
    private val stack = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private val scopes = ArrayList<RecomposeScopeImpl>()
    private val localsStack = ArrayList<CompositionLocalMap>()
    private var locals = CompositionLocalMap.Empty
    private val remembering = ArrayList<RememberObserver>()
    private val forgetting = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()

    internal fun compose(content: (Composer, Int) -> Unit) {
        stack.clear(); nodes.clear(); scopes.clear(); localsStack.clear()
        locals = CompositionLocalMap.Empty
        stack.add(Frame(rootGroup, false))
        nodes.add(NodeFrame(applier.root))
        startGroup(100, null)
        content(this, 1)
        endGroup()
        finishFrame(stack.removeAt(stack.size - 1))
        applier.setChildren(applier.root, nodes.removeAt(0).children)
    }

    internal fun disposeAll() {
        forget(rootGroup)
        rootGroup.children.clear()
        rootGroup.slots.clear()
        applier.setChildren(applier.root, emptyList())
        dispatchEffects()
    }

    internal fun dispatchEffects() {
        val forgot = ArrayList(forgetting); forgetting.clear()
        for (i in forgot.indices.reversed()) forgot[i].onForgotten()
        val remembered = ArrayList(remembering); remembering.clear()
        for (observer in remembered) observer.onRemembered()
        val effects = ArrayList(sideEffects); sideEffects.clear()
        for (effect in effects) effect()
    }

    private fun forget(group: Group) {
        for (slot in group.slots) if (slot is RememberObserver) forgetting.add(slot)
        for (child in group.children) forget(child)
    }

    private fun startGroup(key: Int, dataKey: Any?, isNode: Boolean = false): Group {
        val frame = stack[stack.size - 1]
        val children = frame.group.children
        val index = frame.childIndex
        var group: Group? = null
        if (index < children.size && children[index].key == key && children[index].dataKey == dataKey) {
            group = children[index]
        } else {
            for (i in index + 1 until children.size) {
                if (children[i].key == key && children[i].dataKey == dataKey) {
                    group = children.removeAt(i)
                    children.add(index, group)
                    break
                }
            }
        }
        if (group == null) {
            group = Group(key, dataKey)
            children.add(index, group)
        }
        frame.childIndex = index + 1
        stack.add(Frame(group, isNode))
        return group
    }

    private fun finishFrame(frame: Frame) {
        val children = frame.group.children
        while (children.size > frame.childIndex) forget(children.removeAt(children.size - 1))
        val slots = frame.group.slots
        while (slots.size > frame.slotIndex) {
            val old = slots.removeAt(slots.size - 1)
            if (old is RememberObserver) forgetting.add(old)
        }
    }

    private fun endGroup() {
        if (stack.size <= 1) return
        finishFrame(stack.removeAt(stack.size - 1))
    }

    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val compoundKeyHash: Int
        get() {
            var hash = 0
            for (frame in stack) hash = hash.rotateLeft(3) xor frame.group.key
            return hash
        }
    override val currentMarker: Int get() = stack.size
    override val currentCompositionLocalMap: CompositionLocalMap get() = locals
    override val recomposeScope: RecomposeScope? get() = scopes.lastOrNull()
    override val applyCoroutineContext: CoroutineContext get() = Dispatchers.Main

    override fun startReplaceableGroup(key: Int) { startGroup(key, null) }
    override fun endReplaceableGroup() = endGroup()
    override fun startReplaceGroup(key: Int) { startGroup(key, null) }
    override fun endReplaceGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) { startGroup(key, dataKey) }
    override fun endMovableGroup() = endGroup()
    override fun startReusableGroup(key: Int, dataKey: Any?) { startGroup(key, dataKey) }
    override fun endReusableGroup() = endGroup()
    override fun startDefaults() { startGroup(-127, null) }
    override fun endDefaults() = endGroup()

    override fun startRestartGroup(key: Int): Composer {
        val group = startGroup(key, null)
        val scope = group.scope ?: RecomposeScopeImpl(composition).also { group.scope = it }
        scopes.add(scope)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        endGroup()
        return if (scopes.isEmpty()) null else scopes.removeAt(scopes.size - 1)
    }

    override fun skipToGroupEnd() {
        val frame = stack[stack.size - 1]
        frame.childIndex = frame.group.children.size
        frame.slotIndex = frame.group.slots.size
    }

    override fun skipCurrentGroup() {
        val frame = stack[stack.size - 1]
        if (frame.childIndex < frame.group.children.size) frame.childIndex++
    }

    override fun endToMarker(marker: Int) {
        while (stack.size > marker) {
            if (stack[stack.size - 1].isNode) endNode() else endGroup()
        }
    }

    override fun joinKey(left: Any?, right: Any?): Any = JoinedKey(left, right)

    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true

    override fun startNode() { startGroup(125, null, true) }
    override fun startReusableNode() { startGroup(125, null, true) }

    override fun <T> createNode(factory: () -> T) {
        val group = stack[stack.size - 1].group
        if (group.node == null) group.node = factory()
        enterNode(group.node!!)
    }

    override fun useNode() {
        val group = stack[stack.size - 1].group
        if (group.node == null) group.node = applier.createDefault()
        enterNode(group.node!!)
    }

    private fun enterNode(node: Any) {
        nodes[nodes.size - 1].children.add(node)
        nodes.add(NodeFrame(node))
    }

    override fun endNode() {
        val frame = nodes.removeAt(nodes.size - 1)
        applier.setChildren(frame.node, frame.children)
        endGroup()
    }

    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (nodes[nodes.size - 1].node as T).block(value)
    }

    override fun rememberedValue(): Any? {
        val frame = stack[stack.size - 1]
        val slots = frame.group.slots
        val value = if (frame.slotIndex < slots.size) slots[frame.slotIndex] else Composer.Empty
        frame.slotIndex++
        return value
    }

    override fun updateRememberedValue(value: Any?) {
        val frame = stack[stack.size - 1]
        val slots = frame.group.slots
        val index = frame.slotIndex - 1
        if (index < 0) return
        while (slots.size <= index) slots.add(Composer.Empty)
        val old = slots[index]
        if (old !== value) {
            if (old is RememberObserver) forgetting.add(old)
            if (value is RememberObserver) remembering.add(value)
        }
        slots[index] = value
    }

    override fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != value || old === Composer.Empty) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    override fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    override fun <T> consume(key: CompositionLocal<T>): T = locals.get(key)

    override fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201, null)
        localsStack.add(locals)
        locals = locals.plus(values)
    }

    override fun endProviders() {
        locals = localsStack.removeAt(localsStack.size - 1)
        endGroup()
    }

    override fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))
    override fun endProvider() = endProviders()

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }
}

/** Calls a composable lambda with this composer, as the compiled code of `content()` would. */
fun invokeComposable(composer: Composer, composable: @Composable () -> Unit) {
    (composable as (Composer, Int) -> Unit)(composer, 1)
}
