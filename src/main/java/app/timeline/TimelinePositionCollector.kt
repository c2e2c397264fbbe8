/*
 * Publishes keyframe state for the current playback position: the interpolator, the title, the
 * keyframes around the position, a progress fraction and the floor and ceiling keys. The playback
 * position is mapped into the window's source time, and the property's keyframe map is searched
 * around it. `filter` carries the last seen floor key from one call to the next, with -1 meaning
 * none, so the easing list scrolls only when the floor keyframe changes. Progress is `(time -
 * floor) / (ceiling - floor)`: with floor 100, ceiling 300 and time 150 it is 0.25. When the floor
 * or ceiling is missing, or both are the same keyframe, progress is 1 if no keyframe lies after
 * the time and 0 otherwise.
 */
package app.timeline

import com.lanvavia.app.R
import app.editor.ui2.KeyframesState
import androidx.compose.foundation.lazy.LazyListState
import app.timeline2.Easing
import app.ui.state.DrawLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import editor.state.PlaybackState
import kotlin.jvm.internal.Ref

suspend fun TimelinePositionCollector(
    keyframesState: KeyframesState?,
    playback: PlaybackState,
    interpolator: MutableState<Easing?>,
    title: MutableIntState,
    filter: Ref.LongRef,
    easingTypes: List<Easing>,
    listState: LazyListState,
    progress: DrawLayout,
    floorFrameState: MutableState<Long?>,
    ceilingFrameState: MutableState<Long?>
) {
    interpolator.value = keyframesState?.interpolator
    title.set(keyframesState?.propertyName ?: R.string.empty)

    val property = keyframesState?.property
    val window = keyframesState?.window
    // With no keyframes state, the time falls back to 0 and every lookup below yields null.
    val time = window?.toSource(playback.positionUs) ?: 0L
    val floorFrame = property?.keyframes?.floorEntry(time)
    val ceilingFrame = property?.keyframes?.ceilingEntry(time)
    val lowerFrame = property?.keyframes?.lowerEntry(time)
    val higherFrame = property?.keyframes?.higherEntry(time)

    // Only when the floor keyframe changes: scroll the easing list to the current interpolator.
    if (filter.element != (floorFrame?.key ?: -1L)) {
        filter.element = floorFrame?.key
            ?: -1L
        // Matching is by runtime class, so any instance of the same easing type counts; a null
        // interpolator matches nothing, which leaves the index at -1 and skips the scroll.
        val index = easingTypes.indexOfFirst {
            it::class.java == interpolator.value
                ?.let { e -> e::class.java }
        }
        if(index != -1) listState.scrollTo(index)
    }

    // Fraction of the way from the floor keyframe to the ceiling keyframe.
    progress.set(
        if (floorFrame != null &&
            ceilingFrame != null &&
            floorFrame.key != ceilingFrame.key) {
            ((time - floorFrame.key) /
                    (ceilingFrame.key - floorFrame.key).toFloat()).run { if(isNaN()) 0f else this }
        } else if(higherFrame == null) 1f else 0f
    )

    // Each key is null when no keyframe lies on that side of the time.
    floorFrameState.value = floorFrame?.key
    ceilingFrameState.value = ceilingFrame?.key
}
