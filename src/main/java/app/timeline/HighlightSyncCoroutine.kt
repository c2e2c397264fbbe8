/*
 * Chooses a target row offset, stores it, and, unless the page index already equals the page
 * count, moves the current index into pageIndexHolder, sets pageIndexState to the count, snaps the
 * scroll animatable to zero and animates it to the target. On both paths commitPending runs before
 * the animation starts, copying the pending highlight into the selection and refilling the
 * highlight from the clips state.
 */
package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.theme.TimelineDimens
import app.timeline2.Clip
import editor.state.SelectionState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import androidx.compose.runtime.DerivedState as d0_2

/**
 * Updates the page index and selection state, then animates the row offset towards its target.
 */
suspend fun HighlightSyncCoroutine(
    targetState: MutableState<Dp>,
    startOffset: Dp,
    endOffset: Dp,
    pageIndexState: MutableIntState,
    pageCountState: d0_2<Int>,
    activePageState: MutableState<Clip?>,
    pageIndexHolder: MutableIntState,
    scrollState: Animatable<Dp, AnimationVector1D>,
    clipsState: MutableState<ClipsTimelineState>,
    selectionState: MutableState<SelectionState>,
    highlightState: MutableState<SelectionState>
) {
    // The first matching branch wins: a track index other than -2 gives startOffset, otherwise an
    // active drag window gives the drag padding plus endOffset, otherwise the stored target is
    // kept.
    val target = when {
        clipsState.value.activeTrackIndex != -2 -> startOffset
        clipsState.value.dragWindowState.value != null -> TimelineDimens.dragPadding + endOffset
        else -> targetState.value
    }

    targetState.value = target

    val currentPage = pageIndexState.intValue
    // If the index already equals the page count, nothing is animated and only the selection is
    // committed.
    if (currentPage == pageCountState.value) {
        commitPending(selectionState, highlightState, clipsState)
        return
    }

    // This reads the old active page, so it must run before the next line overwrites it.
    val needsReset = activePageState.value != null && clipsState.value.dragWindowState.value == null
    activePageState.value = clipsState.value.dragWindowState.value

    // The old index is saved before pageIndexState changes on the next line; -2 is stored instead
    // when a reset is needed.
    pageIndexHolder.intValue = if (needsReset) -2 else pageIndexState.intValue
    pageIndexState.intValue = pageCountState.value
    scrollState.snapTo(Dp(0f))

    commitPending(selectionState, highlightState, clipsState)

    // NonCancellable lets the animation reach its target even if the calling coroutine is
    // cancelled.
    withContext(NonCancellable) {
        scrollState.animateTo(targetState.value)
    }
}

/**
 * The highlight becomes the selection; the new highlight is the clips selection when no drag
 * window is open, else an empty SelectionState.
 */
private fun commitPending(
    selectionState: MutableState<SelectionState>,
    highlightState: MutableState<SelectionState>,
    clipsState: MutableState<ClipsTimelineState>
) {
    selectionState.value = highlightState.value
    highlightState.value = if (clipsState.value.dragWindowState.value == null) {
        clipsState.value.selection
    } else {
        SelectionState()
    }
}
