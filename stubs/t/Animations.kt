// Decompiled names (package t) of Compose animation-core's classes and helpers, for the Kotlin
// callers (c_2 Animatable is a class: c_2.kt): d_2.l Dp.VectorConverter, j1_2 TweenSpec, v_2.d LinearEasing, d_2.a Animatable(Float), d_2.q tween, d_2.e
// animate(initial, target, spec, block) called with its continuation; c1_2 the launched block
// that animates an indication's state layer to a target alpha.
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias j1_2 = TweenSpec<Any?>

object v_2 {
    @JvmField
    val d: Easing = LinearEasing

    /** LinearOutSlowInEasing (the library's easings in declaration order: FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn, Linear). */
    @JvmField
    val b: Easing = androidx.compose.animation.core.LinearOutSlowInEasing
}

object d_2 {
    /** The context's MonotonicFrameClock (monotonicFrameClock); none is installed on this host. */
    @JvmStatic
    fun m(context: kotlin.coroutines.CoroutineContext): Any? = null

    /** Dp.VectorConverter. */
    @JvmField
    val l: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter

    /** Float.VectorConverter. */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** tween(durationMillis, delayMillis, easing) with the defaults mask: bit 1 the delay, bit 2 the easing. */
    @JvmStatic
    fun q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    /** animate(initialValue, targetValue) feeding [block]; answers as a suspend call given [continuation]. */
    @JvmStatic
    fun e(
        initialValue: Float,
        targetValue: Float,
        animationSpec: Any?,
        block: (Float, Float) -> Unit,
        continuation: Continuation<Any?>,
        mask: Int,
    ): Any? = (suspend { animate(initialValue, targetValue, block = block) }).startCoroutineUninterceptedOrReturn(continuation)

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (bit 4 the threshold). */
    @JvmStatic
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)

    /**
     * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block) given its
     * continuation: the state's value runs to the target through [block].
     */
    @JvmStatic
    fun h(
        state: j,
        targetValue: Float,
        animationSpec: Any?,
        sequentialAnimation: Boolean,
        block: (Any?, Any?) -> Unit,
        continuation: Continuation<Any?>,
    ): Any? = (suspend {
        animate(state.value, targetValue) { value, velocity ->
            state.value = value
            block(value, velocity)
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Launched block: animates [layer]'s alpha (its Animatable `c`) to [targetAlpha]. */
class c1_2(
    private val layer: am.e_2,
    private val targetAlpha: Float,
    private val animationSpec: Any?,
    completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { (layer.c as Animatable<Float, *>).animateTo(targetAlpha) }).startCoroutineUninterceptedOrReturn(continuation)
}
