package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult
import timeline.TimelineHolder
import timeline.TimelineHolder2

/**
 * Undoes what a SwitchLambda effect did, by [kind]: 6 removes the observer from the lifecycle, 7
 * and 10 remove the item from the holder (7 marks the holder for a refresh), 8 removes the nested
 * holder; kind 9 added nothing.
 */
class EffectDisposer(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
            7 -> {
                val holder = first as TimelineHolder
                holder.items.remove(second)
                holder.refreshPending.value = true
            }
            8 -> (first as TimelineHolder2).children.remove(second)
            10 -> (first as TimelineHolder2).items.remove(second)
            else -> {}
        }
    }
}
