package timeline

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * The registries SwitchLambda kinds 13 to 17 add items to while an effect is active (the
 * EffectDisposer of the same kind removes them). No file builds one or says more of them.
 */
class TimelineHolder {
    @JvmField val items: MutableList<TimelineItem> = mutableListOf()
    @JvmField val refreshPending: MutableState<Boolean> = mutableStateOf(false)
}

/** An item of a [TimelineHolder]. */
class TimelineItem

/** A registry with items and nested registries (SwitchLambda kinds 14 to 17). */
class TimelineHolder2 {
    @JvmField val items: MutableList<TimelineItem2> = mutableListOf()
    @JvmField val children: MutableList<TimelineHolder2> = mutableListOf()
}

/** An item of a [TimelineHolder2]. */
class TimelineItem2

/** The item SwitchLambda kind 17 hands to its EffectDisposer. */
class TimelineItem3

/** The block SwitchLambda kind 14 launches for a [TimelineHolder2]; nothing shows what it runs. */
class LaunchBody(@JvmField val holder: TimelineHolder2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

/** An effect result with nothing to undo (SwitchLambda kind 14). */
class Dispose : DisposableEffectResult {
    override fun dispose() {
    }
}
