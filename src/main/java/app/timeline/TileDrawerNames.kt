package app.timeline

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.bitmap2.PreviewsData
import app.editor.screen.TimelineData
import app.pathcache.PinMarker
import app.pathcache.SpeedVolumeBadge
import app.timeline2.Speed
import app.timeline2.VideoClip
import editor.state.SelectionState

// The names TileDrawer.kt draws the main track's clips with.

/** The timeline's selection state, as TileDrawer reads it (the marker and the dimming follow it). */
@Suppress("UNCHECKED_CAST")
val TimelineData.uiState: State<SelectionState>
    get() = selectionState as State<SelectionState>

/** Whether a clip is selected (its label and keyframe marks show). */
val SelectionState.showSelection: Boolean
    get() = isClipSelected

/** Whether the other clips are dimmed: while editing, as PageHighlightDrawer.kt dims them. */
fun SelectionState.dimOthers(): Boolean = isEditing()

/** The preview frames by source. */
val PreviewsData.frames: Map<*, *>
    get() = previews

/** The key of the clip's source in the preview frames (PreviewGenerator keys them by source). */
val VideoClip.sourceId: app.timeline2.MediaSource
    get() = source

val VideoClip.sourceStartUs: Long
    get() = startInClipUs

/** Whether the clip carries a tracking (the pin marker shows, as ClipPainter draws it for tracked clips). */
fun VideoClip.isPinned(): Boolean = tracking != null

/** The clip's length on the timeline. */
fun VideoClip.duration(): Long = timelineLength

/** The duration factor (source time to timeline time). */
fun Speed.factor(): Float = getFactor()

/** drawBadge under the name TileDrawer calls. */
fun SpeedVolumeBadge.draw(scope: DrawScope, label: String?, speed: Speed?, volume: Float?) = drawBadge(scope, label, speed, volume)

/** PinMarker.draw with the size as a Size. */
fun PinMarker.draw(scope: DrawScope, size: Size) = draw(scope, size.packedValue)
