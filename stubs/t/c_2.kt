// Stand-in for Jetpack Compose's Animatable under its decompiled name t.c_2, the one Animatable
// class that Java and Kotlin share: Kotlin files name it Animatable (a typealias in
// androidx.compose.animation.core), the decompiled Java builds it (`new t.c_2(initial, converter,
// threshold, mask)`) and reads the value (`d()`). Every animation jumps to its target at once.
package t

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A value that animates toward a target: here it is set to the target at once. */
class c_2<T, V : AnimationVector>(
    initialValue: T,
    val typeConverter: TwoWayConverter<T, V>? = null,
    val visibilityThreshold: T? = null,
    val label: String = "Animatable"
) {
    /** The constructor the decompiled Java calls: (initialValue, typeConverter, visibilityThreshold) and a defaults mask. */
    constructor(initialValue: T, typeConverter: TwoWayConverter<T, V>?, visibilityThreshold: T?, mask: Int) :
        this(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)

    private val state: MutableState<T> = mutableStateOf(initialValue)

    val value: T get() = state.value
    var targetValue: T = initialValue
        private set
    val isRunning: Boolean get() = false

    fun asState(): State<T> = state

    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.value = targetValue
    }

    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T> = spring(),
        initialVelocity: T = value,
        block: (c_2<T, V>.() -> Unit)? = null
    ): AnimationResult<T, V> {
        snapTo(targetValue)
        block?.invoke(this)
        return AnimationResult(targetValue, AnimationEndReason.Finished)
    }

    suspend fun stop() {}

    /** The value, under the name the decompiled callers read (t.c_2.d). */
    fun d(): T = value

    /** snapTo called with its continuation (decompiled t.c_2.e): answers as a suspend call. */
    fun e(continuation: kotlin.coroutines.Continuation<Any?>, targetValue: T): Any? =
        (suspend { snapTo(targetValue) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /**
         * animateTo with Kotlin's defaults mask (decompiled t.c_2.c, animateTo$default), as
         * IndexedSuspendLambda calls it: (animatable, targetValue, animationSpec, block,
         * continuation, mask). Mask bit 2 defaults animationSpec, bit 4 initialVelocity (to the
         * current value; it has no argument here), bit 8 block.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(
            animatable: c_2<*, *>,
            targetValue: Any?,
            animationSpec: AnimationSpec<*>?,
            block: Function1<*, *>?,
            continuation: kotlin.coroutines.Continuation<Any?>,
            mask: Int
        ): Any? {
            val a = animatable as c_2<Any?, AnimationVector>
            val spec: AnimationSpec<Any?> =
                if (mask and 2 != 0 || animationSpec == null) spring() else animationSpec as AnimationSpec<Any?>
            val onFrame = if (mask and 8 != 0) null else block as (c_2<Any?, AnimationVector>.() -> Unit)?
            return (suspend { a.animateTo(targetValue, spec, a.value, onFrame) })
                .startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * Animatable's clampToBounds (decompiled t.c_2.a): MultiLambda compares the answer with the
         * running value and, when it differs, writes it back and stops the animation, so it is the
         * clamp, not snapTo. This stand-in keeps no bounds, so the value comes back as it is.
         */
        @JvmStatic
        fun a(animatable: c_2<*, *>, value: Any?): Any? = value

        /** animateTo$default under the name EditorTaskLambda variant 2 calls it by (see c). */
        @JvmStatic
        fun animateToDefault(
            animatable: c_2<*, *>,
            targetValue: Any?,
            animationSpec: AnimationSpec<*>?,
            block: Function1<*, *>?,
            continuation: kotlin.coroutines.Continuation<Any?>,
            mask: Int
        ): Any? = c(animatable, targetValue, animationSpec, block, continuation, mask)
    }
}
