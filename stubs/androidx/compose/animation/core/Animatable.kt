// Stand-in for Jetpack Compose's animation core (Animatable, animate, tween, easing, vectors):
// every animation jumps to its target value at once; specs are kept, not run.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }
val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
val LinearOutSlowInEasing: Easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)
val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)

class CubicBezierEasing(val a: Float, val b: Float, val c: Float, val d: Float) : Easing {
    override fun transform(fraction: Float): Float = fraction
}

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int = 300, val delay: Int = 0, val easing: Easing = FastOutSlowInEasing) :
    FiniteAnimationSpec<T>

class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = 1500f, val visibilityThreshold: T? = null) :
    FiniteAnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** AnimationVector is the class t.o_2 (stubs/t), whose components the decompiled Java reads. */
typealias AnimationVector = t.o_2
/** AnimationVector1D / 2D are the classes t.k_2 / t.l_2 (stubs/t), which the decompiled Java builds and reads. */
typealias AnimationVector1D = t.k_2
typealias AnimationVector2D = t.l_2

/** Converts values to animation vectors; the stand-in only carries it. */
class TwoWayConverter<T, V : AnimationVector>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T) {
    /** convertToVector and convertFromVector under the decompiled names a and b, untyped. */
    @Suppress("UNCHECKED_CAST")
    val a: (Any?) -> Any? get() = convertToVector as (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    val b: (Any?) -> Any? get() = convertFromVector as (Any?) -> Any?
}

val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = TwoWayConverter({ v: Float -> AnimationVector1D(v) }, { v: AnimationVector1D -> v.value })

val x2.f_2.Companion.VectorConverter: TwoWayConverter<Dp, AnimationVector1D>
    get() = TwoWayConverter({ v: Dp -> AnimationVector1D(v.value) }, { v: AnimationVector1D -> Dp(v.value) })

/** The outcome of animateTo / animateDecay. */
class AnimationResult<T, V : AnimationVector>(val endState: T, val endReason: AnimationEndReason)

enum class AnimationEndReason { BoundReached, Finished }

/** Animatable is the class t.c_2 (stubs/t/c_2.kt), which the decompiled Java builds and reads. */
typealias Animatable<T, V> = t.c_2<T, V>

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, Float.VectorConverter, visibilityThreshold)

/** Animatable(Float) with its converter named (the class's constructor, which the function above hides). */
fun Animatable(initialValue: Float, typeConverter: TwoWayConverter<Float, AnimationVector1D>): Animatable<Float, AnimationVector1D> =
    t.c_2(initialValue, typeConverter, 0.01f)

/** Runs an animation from initialValue to targetValue: the block sees the target at once. */
suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = spring(),
    block: (value: Float, velocity: Float) -> Unit
) {
    block(targetValue, 0f)
}

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null
): State<Float> = androidx.compose.runtime.rememberUpdatedState(targetValue)

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null
): State<Dp> = androidx.compose.runtime.rememberUpdatedState(targetValue)
