/*
 * Holds an Animatable and a target value; invoking it jumps the animatable straight to that
 * target, with no animation.
 */
package app.ui.ruler

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope

private class AnimateFloatTask(
    private val animatable: Animatable<Float, *>,
    private val targetValue: Float,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        animatable.snapTo(targetValue)
    }
}
