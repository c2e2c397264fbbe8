package app.editor.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Animates [animatable] towards a target taken from [state].
 * [variant] picks how the target is derived:
 * 0 = 1f while the flag is set, else 0f;
 * 1 = the state's number;
 * 2 = 0f while the flag is set, else 1f;
 * anything else = the state's value as is, with a shorter tween.
 */
class FadeAnimationCoroutine<T, V : AnimationVector>(
    val animatable: Animatable<T, V>,
    val state: MutableState<*>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The casts to T are unchecked, so variants 0 to 2 need T to be Float, and every other variant
     * needs the state's value to already be a T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Throws if the state's value is not a Boolean.
                val target = if (state.value as Boolean) {
                    1f
                } else {
                    0f
                }
                animatable.animateTo(targetValue = target as T, animationSpec = tween(400))
            }

            1 -> {
                val target = (state.value as Number).toFloat()
                animatable.animateTo(targetValue = target as T, animationSpec = tween(400))
            }

            2 -> {
                val target = if (state.value as Boolean) {
                    0f
                } else {
                    1f
                }
                animatable.animateTo(targetValue = target as T, animationSpec = tween(400))
            }

            else -> {
                // Half the duration used by the other variants.
                animatable.animateTo(targetValue = state.value as T, animationSpec = tween(200))
            }
        }
    }
}
