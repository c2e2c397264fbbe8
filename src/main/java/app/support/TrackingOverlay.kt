/*
 * Draws a timeline panel showing each clip's tracking windows and an in-progress tracking range.
 * Panel reads three values from the playback's tracking source and prepares a stripe brush, text
 * style, six filter icons and filter labels. It hands all of these to TimelineCanvas, whose
 * per-clip callback is drawSelectionSegments. That function paints a clip backdrop, then the
 * clip's windows and striped range inside the clip's bounds, then an optional dimming layer. When
 * no tracking is being edited, Panel also lays an overlay and either tracking controls or a faded
 * title over the canvas.
 */
@file:JvmName("TrackingOverlay")
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvavia.app.R
import com.lanvavia.editor.tracking.ui.MotionFilter
import app.timeline2.TrackedClip
import app.timeline.ClipWindow
import app.timeline.TimelineViewport
import app.tracking.Tracking
import app.tracking.TrackingWindow
import app.editor.screen.TimelineData
import app.editor.screen.TimelineOverlay
import app.editor.screen.TrackingControls
import app.editor.screen.rememberOverlayPlacement
import app.ui.Dimens
import editor.state.SelectionState

@Composable
fun Panel(modifier: Modifier, state: TimelineData, selection: SelectionState) {
    val playback = state.playback

    // Each of these three is a separate mapped State from the tracking source. They are passed as
    // State objects rather than values, so the draw callback reads the latest value when it draws.
    val selectedWindow = collectAsMappedState(playback.trackingSource()) { it.selectedWindow }
    val editingTracking = collectAsMappedState(playback.trackingSource()) { it.editingTracking }
    val trackingStartTime = collectAsMappedState(playback.trackingSource()) { it.trackingStartTime }

    val cornerPx = with(LocalDensity.current) { 8.dp.toPx() }
    val accentColor = MaterialTheme.colorScheme.secondary

    // Repeating diagonal stripes: a transparent gap followed by a translucent accent band
    val stripeBrush = with(LocalDensity.current) {
        // With density 1, the band is 4px, the gap is about 2.67px and the period about 6.67px, so
        // stop is 0.4. Both colour stops sit at 0.4, which gives a hard edge instead of a blend.
        // The tile runs along the 45° vector from (0,0) to (period, period) and repeats, producing
        // diagonal stripes.
        val stripeColor = accentColor.copy(alpha = 0.4f)
        val bandWidth = 4.dp.toPx()
        val gapWidth = bandWidth / 1.5f
        val period = bandWidth + gapWidth
        val stop = gapWidth / period
        Brush.linearGradient(
            stop to Color.Transparent,
            stop to stripeColor,
            start = Offset(0f, 0f),
            end = Offset(period, period),
            tileMode = TileMode.Repeated
        )
    }
    val cornerRadius = remember { CornerRadius(cornerPx, cornerPx) }

    val typography = MaterialTheme.typography
    // Keyed on typography, so the copied style is rebuilt only when the theme's typography object
    // changes.
    val labelStyle = remember(typography) {
        typography.titleMedium.copy(
            color = Color.White.copy(alpha = 0.25f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.2.sp
        )
    }

    // Each painter is forwarded unchanged through drawSelectionSegments to drawTrackingWindow.
    val allMovementIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_all_movement))
    val horizontalIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_horizontal))
    val verticalIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_vertical))
    val scaleIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scale))
    val rotationIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_rotation))
    val scaleAndRotationIcon = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_scale_and_rotation))

    // The icon box is a 12dp square converted to pixels for use inside DrawScope.
    val iconSize = with(LocalDensity.current) { Size(12.dp.toPx(), 12.dp.toPx()) }
    val backgroundColor = MaterialTheme.colorScheme.background
    val textMeasurer = rememberTextMeasurer()

    // Resolves one localized label per MotionFilter entry during composition, because
    // stringResource cannot be called from draw code.
    val filterLabels = MotionFilter.entries.associateWith { stringResource(it.labelRes) }

    Box(modifier.height(Dimens.timelineHeight)) {
        TimelineCanvas(
            state,
            Modifier
                .fillMaxSize()
                .clickable {
                    // A tap on the canvas clears the window selection only when a window is
                    // currently selected. Otherwise the tap does nothing.
                    if (selectedWindow.value != null) state.playback.clearWindowSelection()
                }
        ) { entry, active, clip ->
            drawSelectionSegments(
                entry,
                selection,
                active,
                this,
                cornerRadius,
                backgroundColor,
                editingTracking,
                selectedWindow,
                accentColor,
                iconSize,
                filterLabels,
                textMeasurer,
                verticalIcon,
                horizontalIcon,
                allMovementIcon,
                rotationIcon,
                scaleIcon,
                scaleAndRotationIcon,
                trackingStartTime,
                stripeBrush,
                clip
            )
        }

        // The timeline width in pixels is converted to dp. It sizes both the label position and
        // the height of the fade box below.
        val widthDp = with(LocalDensity.current) { (state.widthPx.value as Float).toDp() }
        // Horizontal position of the overlay label, relative to the visible part of the timeline
        val labelOffset = widthDp * 0.5f + with(LocalDensity.current) { state.scroll.offsetPx().toDp() } - 48.dp - 16.dp
        // Because the key is the same boolean it stores, this value changes only when the label
        // offset crosses zero.
        val labelHidden = remember(labelOffset < 0.dp) { labelOffset < 0.dp }

        // The overlay, controls and title are composed only while no tracking is being edited.
        if (editingTracking.value == null) {
            TimelineOverlay(rememberOverlayPlacement(labelOffset, labelHidden), playback)
            if (selection.isInterpolatorEditing) {
                TrackingControls(playback)
            } else {
                // This box is 40% of the timeline width in height, pinned to the bottom end. Its
                // vertical gradient fades from an almost transparent background to the solid
                // background colour behind the title.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .requiredHeight(widthDp * 0.4f)
                        .background(
                            Brush.verticalGradient(
                                listOf(backgroundColor.copy(alpha = 0.01f), backgroundColor)
                            )
                        )
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp)
                ) {
                    // Shows the tracking title while a bottom sheet is open and the stabilization
                    // title otherwise.
                    val label = if (selection.hasBottomSheet()) {
                        stringResource(R.string.tracking)
                    } else {
                        stringResource(R.string.stabilization)
                    }
                    Text(label, Modifier.align(Alignment.BottomEnd), style = labelStyle)
                }
            }
        }
    }
}

/**
 * Drawing happens in three layers, in this order: a translucent white rounded backdrop over the
 * clip's pixel span, the clipped windows and striped range, and finally a dimming rectangle. The
 * dimming layer must come last so it covers everything drawn before it.
 */
fun drawSelectionSegments(
    entry: ClipWindow,
    selection: SelectionState,
    active: TimelineViewport,
    scope: DrawScope,
    cornerRadius: CornerRadius,
    backgroundColor: Color,
    editingTracking: State<Tracking?>,
    selectedWindow: State<TrackingWindow?>,
    accentColor: Color,
    iconSize: Size,
    filterLabels: Map<MotionFilter, String>,
    textMeasurer: TextMeasurer,
    verticalIcon: VectorPainter,
    horizontalIcon: VectorPainter,
    allMovementIcon: VectorPainter,
    rotationIcon: VectorPainter,
    scaleIcon: VectorPainter,
    scaleAndRotationIcon: VectorPainter,
    trackingStartTime: State<Long?>,
    stripeBrush: Brush,
    clip: TrackedClip
) {
    val timeline = entry.timeline
    val selectedItem = selection.selectedItem
    val isSelectedClip = selectedItem?.id == clip.id
    // The clip is selected and sits on the active track
    val isActiveClip = isSelectedClip && entry.clip().id == active.clip().id
    // Picks the tracking to draw. The tracking currently being edited comes first, then the clip's
    // own tracking. The selection's tracking is used only when this clip is the selected, active
    // one; otherwise nothing is drawn.
    val tracking = editingTracking.value ?: clip.tracking() ?: if (isActiveClip) selection.tracking else null

    scope.drawRoundRect(
        color = Color.White.copy(alpha = 0.1f),
        topLeft = Offset(entry.startPx, 0f),
        size = Size(entry.durationPx, scope.size.height),
        cornerRadius = cornerRadius
    )

    val left = entry.startPx
    val right = left + entry.durationPx
    // Clipping to the clip's horizontal span keeps windows and stripes that extend past the
    // trimmed edges from painting over neighbouring clips.
    scope.clipRect(left, 0f, right, scope.size.height) {
        if (tracking != null && tracking.windows.isNotEmpty()) {
            // The playhead's timeline position is converted to the clip's source time to find the
            // window under it. That window is passed to every drawTrackingWindow call.
            val currentWindow = tracking.windowAt(entry.clip().toSourceTime(timeline.playbackState.positionUs))
            tracking.forEachWindow(entry.trimStartUs, entry.trimEndUs) { window ->
                scope.drawTrackingWindow(
                    entry,
                    window,
                    currentWindow,
                    selectedWindow.value,
                    accentColor,
                    cornerRadius,
                    iconSize,
                    filterLabels,
                    textMeasurer,
                    verticalIcon,
                    horizontalIcon,
                    allMovementIcon,
                    rotationIcon,
                    scaleIcon,
                    scaleAndRotationIcon
                )
            }
        }

        // The striped in-progress range is drawn only on the active clip, and only while a
        // tracking start time is set.
        if (entry.clip().id == active.clip().id) {
            val startTime = trackingStartTime.value
            if (startTime != null) {
                val currentTime = entry.clip().toSourceTime(timeline.playbackState.positionUs)
                // Both the start and the playhead are converted from source time back to timeline
                // time. Multiplying by scaleRatio turns them into x positions. For example, a
                // start at 2,000,000µs with a scale of 0.0001 gives startX 200.
                val startUs = entry.clip().toTimelineTime(startTime)
                val currentUs = entry.clip().toTimelineTime(currentTime)
                // beforeEnd holds when the tracking start lies before the timeline's duration.
                val beforeEnd = startUs < timeline.durationUs() && startUs < timeline.durationUs()
                // The range is drawn only when the playhead is past the trim start and the
                // tracking start is before the trim end.
                val overlapsTrim = currentTime > entry.trimStartUs && startTime < entry.trimEndUs
                val scale = timeline.scaleRatio
                val startX = (startUs * scale).toFloat()
                val endX = (currentUs * scale).toFloat()
                // Striped range from the tracking start up to the playhead
                if (overlapsTrim && beforeEnd) {
                    drawRoundRect(
                        brush = stripeBrush,
                        topLeft = Offset(startX, 0f),
                        size = Size(endX - startX, size.height),
                        cornerRadius = cornerRadius
                    )
                }
            }
        }
    }

    // Since && binds tighter than ||, a clip counts as being edited in two cases. One is when
    // tracking is selected and this clip is the active one. The other is when a bottom sheet is
    // open and this clip is the selected, active one.
    val isBeingEdited =
        selection.hasTracking && clip.id == active.clip().id || selection.hasBottomSheet() && isActiveClip
    // While interpolator editing is on, every clip except the one being edited is covered by a
    // 90%-opaque background rectangle, so the edited clip stands out.
    val shouldBeVisible = selection.isInterpolatorEditing && !isBeingEdited
    if (shouldBeVisible) {
        scope.drawRect(
            color = backgroundColor.copy(alpha = 0.9f),
            topLeft = Offset(entry.startPx, 0f),
            size = Size(entry.durationPx, scope.size.height)
        )
    }
}
