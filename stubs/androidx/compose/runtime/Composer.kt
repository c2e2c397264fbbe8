// Stand-in for Jetpack Compose's Composer: the interface that composable code (and the Compose
// compiler plugin's generated code) calls. The one implementation is ComposerImpl (Composition.kt).
// Decompiled callers use the obfuscated member names kept below, each handing on to the real one.
package androidx.compose.runtime

interface Composer {
    /** Nothing is skipped here: every group runs on every composition. */
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    /** compoundKeyHash under the name some Kotlin callers read. */
    val compositeKeyHash: Int get() = compoundKeyHash
    val currentMarker: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val recomposeScope: RecomposeScope?
    val applyCoroutineContext: kotlin.coroutines.CoroutineContext

    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startDefaults()
    fun endDefaults()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun endToMarker(marker: Int)
    fun joinKey(left: Any?, right: Any?): Any
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changedInstance(value: Any?): Boolean = changed(value)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)

    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()
    fun recordSideEffect(effect: () -> Unit)

    // The names the decompiled callers use, handing on to the members above.
    fun c0(key: Int): Composer = startRestartGroup(key)
    fun t(): RecomposeScopeImpl? = endRestartGroup() as RecomposeScopeImpl?
    fun S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun E(): Boolean = skipping
    fun B(): Boolean = defaultsInvalid
    fun X() = startDefaults()
    fun q() = endDefaults()
    fun V() = skipToGroupEnd()
    fun P(): Any? = rememberedValue()
    fun l0(value: Any?) = updateRememberedValue(value)
    fun a0(key: Int) = startReplaceGroup(key)
    /** Ends the innermost group: a node's when [isNode], else a replace group's. */
    fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    /** p(isNode) under the name FadeContent calls it by, after its startReplaceableGroup. */
    fun endReplaceGroup(isNode: Boolean) = p(isNode)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun c(value: Float): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun <T> j(key: CompositionLocal<T>): T = consume(key)
    fun l(): CompositionLocalMap = currentCompositionLocalMap
    fun e0() = startReusableNode()
    fun <T> k(factory: () -> T) = createNode(factory)
    fun o0() = useNode()
    fun w(marker: Int) = endToMarker(marker)
    fun end(isNode: Boolean) = p(isNode)
    fun endGroup(isNode: Boolean) = p(isNode)
    fun endFlagGroup(isNode: Boolean) = p(isNode)
    fun shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun skipGroup() = skipToGroupEnd()
    fun isSkipping(): Boolean = skipping
    fun nextSlot(): Any? = rememberedValue()
    /** Opens a replace group (decompiled startGroup). */
    fun startGroup(key: Int) = startReplaceGroup(key)
    /** endNode when [isNode], else the end of a replace group (decompiled endNode(boolean)). */
    fun endNode(isNode: Boolean) = p(isNode)
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocals(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentCompositionLocalScope(): CompositionLocalMap = currentCompositionLocalMap

    /** Read as `composer.S` / `inserting` by Kotlin callers: whether nodes are being inserted (never, here). */
    val S: Boolean get() = false
    val inserting: Boolean get() = false

    /** Read as `composer.T` by Kotlin callers: the compound key hash (none kept). */
    val T: Long get() = 0L

    companion object {
        /** What rememberedValue answers for a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }

        /**
         * Decompiled callers read `inserting` as a field. The stand-in answers false and lets
         * useNode create a node where its group has none yet.
         */
        @JvmField
        val S: Boolean = false

        @JvmField
        val inserting: Boolean = false

        /** The compound key hash, read as a field by decompiled callers; no key hashes are kept. */
        @JvmField
        val T: Long = 0L

        @JvmField
        val compoundKey: Long = 0L

        @JvmField
        val compositeKeyHash: Long = 0L

        /** The compound key hash read as a field by decompiled callers (the Kotlin property is an Int). */
        @JvmField
        val compoundKeyHash: Long = 0L

        /** The getter Java callers of the library use for [Empty]. */
        fun getEmpty(): Any = Empty
    }
}

/** Generated code registers the block that recomposes a restart group here. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)

    /** The update block under the name Kotlin callers set (`scope.block = ...`); hands on to [updateScope]. */
    @Suppress("UNCHECKED_CAST")
    var block: Any?
        get() = null
        set(value) = updateScope(value as (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

/** A restart group's scope; [d] is the block that runs the group again (nothing calls it here). */
class RecomposeScopeImpl(private val composition: Composition?) : ScopeUpdateScope, RecomposeScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    override fun invalidate() {
        composition?.scheduleRecompose()
    }
}

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val value = rememberedValue()
    return if (invalid || value === Composer.Empty) {
        block().also { updateRememberedValue(it) }
    } else value as T
}

fun sourceInformation(composer: Composer, sourceInformation: String) {}
fun sourceInformationMarkerStart(composer: Composer, key: Int, sourceInformation: String) {}
fun sourceInformationMarkerEnd(composer: Composer) {}
fun isTraceInProgress(): Boolean = false
fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) {}
fun traceEventEnd() {}
