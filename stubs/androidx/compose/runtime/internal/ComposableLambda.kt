// Stand-in for Jetpack Compose's ComposableLambda, which the Compose compiler plugin wraps
// composable lambdas in: one object that answers every arity the plugin calls.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Holds the lambda's current block; a recomposition may hand it a new one. A class, not an
 * interface, because the decompiled Java builds it directly (`new ComposableLambda(block, true, key)`).
 */
open class ComposableLambda(val key: Int, private val tracked: Boolean, block: Any?) :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {
    private var _block: Any? = block

    /** The argument order the decompiled callers use: block, tracked, key. */
    constructor(block: Any, tracked: Boolean, key: Int) : this(key, tracked, block as Any?)

    fun update(block: Any) {
        _block = block
    }

    override fun invoke(c: Composer, changed: Int): Any? =
        (_block as (Composer, Int) -> Any?)(c, changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (_block as (Any?, Composer, Int) -> Any?)(p1, c, changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (_block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (_block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)

    /** invoke with three parameters under the name the decompiled Java calls. */
    fun d(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? = invoke(p1, p2, p3, c, changed)

    /** invoke with two parameters under the name the decompiled Java calls. */
    fun e(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? = invoke(p1, p2, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (_block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, c, changed)
}

/** The name other decompiled callers build the same holder under. */
class ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any?) : ComposableLambda(key, tracked, block) {
    constructor(block: Any, tracked: Boolean, key: Int) : this(key, tracked, block as Any?)
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceGroup(key)
    val slot = composer.rememberedValue()
    val result = if (slot === Composer.Empty) {
        ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    } else {
        (slot as ComposableLambdaImpl).also { it.update(block) }
    }
    composer.endReplaceGroup()
    return result
}

@androidx.compose.runtime.Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.remember { ComposableLambdaImpl(key, tracked, block) }.also { it.update(block) }

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)
