// Stand-in for Compose foundation's ScrollableDefaults under its decompiled name x.t2_2:
// g(composer) is flingBehavior(), remembered in the composition; h(consume, composer) is
// rememberScrollableState(consume).
package x

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composer

object t2_2 {
    @JvmStatic
    fun g(composer: Composer): DefaultFlingBehavior {
        val slot = composer.rememberedValue()
        if (slot is DefaultFlingBehavior) {
            return slot
        }
        val behavior = DefaultFlingBehavior()
        composer.updateRememberedValue(behavior)
        return behavior
    }

    @JvmStatic
    fun h(consumeScrollDelta: (Float) -> Float, composer: Composer): ScrollableState {
        val slot = composer.rememberedValue()
        if (slot is ScrollableState) {
            return slot
        }
        val state = ScrollableState(consumeScrollDelta)
        composer.updateRememberedValue(state)
        return state
    }
}
