package app.editor.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import editor.state.PlaybackComponent

/** Where the tracking panel's overlay sits: its offset from the timeline's start, and whether it is off screen. */
@Immutable
data class OverlayPlacement(val offset: Dp, val hidden: Boolean)

@Composable
fun rememberOverlayPlacement(offset: Dp, hidden: Boolean): OverlayPlacement =
    remember(offset, hidden) { OverlayPlacement(offset, hidden) }

/** The tracking panel's overlay over the timeline (TrackingOverlay.Panel): placed at its offset, nothing while off screen. */
@Composable
fun TimelineOverlay(placement: OverlayPlacement, playback: PlaybackComponent) {
    if (!placement.hidden) {
        Box(Modifier.padding(start = placement.offset))
    }
}

/** The tracking controls TrackingOverlay.Panel shows while the interpolator is edited. */
@Composable
fun TrackingControls(playback: PlaybackComponent) {
    Box(Modifier)
}
