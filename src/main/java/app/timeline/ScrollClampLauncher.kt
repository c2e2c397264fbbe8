package app.timeline

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block TimelineTrack hands to LaunchedEffect to keep the selected row in view: runs the first
 * commit's [offsetSnap] with the captured sizes and states.
 */
class ScrollClampCoroutine(
    private val itemSize: Float,
    private val spacing: Float,
    private val contentPadding: Float,
    completion: Continuation<*>?,
    private val animatable: Animatable<Dp, *>,
    private val sizeState: State<IntSize>,
    private val enabled: State<Boolean>,
    private val clipsState: State<ClipsTimelineState>,
    private val listState: MutableFloatState,
    private val density: Density,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetSnap(itemSize, spacing, contentPadding, sizeState, enabled, clipsState, listState, animatable, density)
    }
}

/** TimelineTrack.clampScrollOffset under the name offsetSnap calls (OffsetSnapJob.kt). */
fun clampScrollOffset(
    rowHeightPx: Float,
    gapPx: Float,
    density: Density,
    containerSize: State<IntSize>,
    bottomPadding: Float,
    timelineState: State<ClipsTimelineState>,
    dragAnimatable: Animatable<Dp, *>,
    offset: Float,
): Float = app.support.TimelineTrack.clampScrollOffset(
    rowHeightPx, gapPx, density, containerSize as androidx.compose.runtime.MutableState<*>, bottomPadding,
    timelineState as androidx.compose.runtime.MutableState<*>, dragAnimatable, offset
)
