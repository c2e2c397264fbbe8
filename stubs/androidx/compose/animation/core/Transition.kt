// Stand-in for Jetpack Compose's transitions (updateTransition, Transition.animateFloat,
// rememberInfiniteTransition, infiniteRepeatable): as with Animatable, every value stands at
// its target state's value at once; specs are kept, not run.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

class Transition<S>(val targetState: S, val label: String? = null) {
    val currentState: S get() = targetState

    /** The states a change runs between: here both are the target. */
    interface Segment<S> {
        val initialState: S
        val targetState: S

        infix fun S.isTransitioningTo(targetState: S): Boolean =
            this == initialState && targetState == this@Segment.targetState
    }

    internal val segment: Segment<S> = object : Segment<S> {
        override val initialState: S get() = this@Transition.targetState
        override val targetState: S get() = this@Transition.targetState
    }
}

@Composable
fun <S> updateTransition(targetState: S, label: String? = null): Transition<S> = Transition(targetState, label)

@Composable
fun <S> Transition<S>.animateFloat(
    transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { spring() },
    label: String = "FloatAnimation",
    targetValueByState: @Composable (state: S) -> Float
): State<Float> {
    segment.transitionSpec()
    return rememberUpdatedState(targetValueByState(targetState))
}

enum class RepeatMode { Restart, Reverse }

class InfiniteRepeatableSpec<T>(
    val animation: FiniteAnimationSpec<T>,
    val repeatMode: RepeatMode = RepeatMode.Restart
) : AnimationSpec<T>

fun <T> infiniteRepeatable(
    animation: FiniteAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart
): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation, repeatMode)

class InfiniteTransition(val label: String)

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    remember { InfiniteTransition(label) }

@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation"
): State<Float> = rememberUpdatedState(targetValue)
