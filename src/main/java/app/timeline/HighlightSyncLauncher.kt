package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.timeline2.Clip
import editor.state.SelectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block TimelineTrack hands to LaunchedEffect: runs [HighlightSyncCoroutine] with the captured
 * states. Dp offsets arrive as their float values, as the Java caller passes them.
 */
class HighlightSyncCoroutine(
    private val targetState: MutableState<Dp>,
    private val startOffset: Float,
    private val endOffset: Float,
    private val pageIndexState: MutableIntState,
    private val pageCountState: DerivedState<Int>,
    private val activePageState: MutableState<Clip?>,
    private val pageIndexHolder: MutableIntState,
    private val scrollState: Animatable<Dp, AnimationVector1D>,
    private val clipsState: MutableState<ClipsTimelineState>,
    private val selectionState: MutableState<SelectionState>,
    private val highlightState: MutableState<SelectionState>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HighlightSyncCoroutine(
            targetState, Dp(startOffset), Dp(endOffset), pageIndexState, pageCountState, activePageState,
            pageIndexHolder, scrollState, clipsState, selectionState, highlightState,
        )
    }
}
