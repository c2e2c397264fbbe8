/*
 * Draws one video clip on the timeline each time it is invoked with that clip. It first clips
 * drawing to a rounded rectangle spanning the clip's window. Inside that shape it paints black,
 * lays thumbnail bitmaps in fixed-width tiles, draws the pin marker and the speed/volume badge,
 * and adds the selection overlay and dimming. The shared Path, RectF and Paint are overwritten on
 * every call, so they only ever describe the latest clip.
 */
package app.timeline

import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import app.bitmap2.PreviewsData
import app.editor.screen.TimelineData
import app.pathcache.PinMarker
import app.pathcache.PlayheadOverlay
import app.pathcache.SpeedVolumeBadge
import app.support.CollectionUtils
import app.support.FormatUtils
import app.support.RoundedRectPath
import app.timeline2.VideoClip
import app.waveform.Waveform

class TileDrawer(
    val tileState: ClipWindow,
    val clipPath: Path,
    val drawScope: DrawScope,
    val cornerRadius: CornerRadius,
    val overlayHolder: TimelineData,
    val timeline: TimelineViewport,
    val color: Color,
    val tileWidth: Float,
    val stateRef: State<PreviewsData>,
    val bounds: RectF,
    val paint: Paint,
    val indicator: PinMarker,
    val labelDrawer: SpeedVolumeBadge,
    val imageDrawer: PlayheadOverlay,
    val wavePaint: MutableState<Waveform>
) : (VideoClip) -> Unit {
    /** The constructor ClipsCanvasDraw calls: the corner radius and the colour as their packed longs. */
    constructor(
        tileState: ClipWindow, clipPath: Path, drawScope: DrawScope, cornerRadius: Long, overlayHolder: TimelineData,
        timeline: TimelineViewport, color: Long, tileWidth: Float, stateRef: State<PreviewsData>, bounds: RectF, paint: Paint,
        indicator: PinMarker, labelDrawer: SpeedVolumeBadge, imageDrawer: PlayheadOverlay, wavePaint: MutableState<Waveform>
    ) : this(
        tileState, clipPath, drawScope, CornerRadius(cornerRadius), overlayHolder, timeline, Color(color.toULong()), tileWidth,
        stateRef, bounds, paint, indicator, labelDrawer, imageDrawer, wavePaint
    )

    override fun invoke(clip: VideoClip) {
        val placeholder = imageDrawer
        val overlaySlot = bounds
        val canvasBundle = overlayHolder
        val windowSize = timeline
        val pathHelper = tileState
        val index = clip.id
        val scale = clip.speed
        // Must run before left, width and the visible range are read below, because update
        // refreshes them for this clip.
        pathHelper.update(clip, null)
        val path2 = clipPath
        // Without the reset, each clip's rectangle would add to the previous clips' path and widen
        // the clip.
        path2.reset()
        val startX = pathHelper.left
        val sliceWidth = pathHelper.width
        val endX = sliceWidth + startX
        val ds = drawScope

        path2.addRoundRect(RoundedRectPath.roundRect(cornerRadius, startX, 0f, endX, ds.size.height))

        ds.clipPath(path2) {
            drawRect(Color.Black, Offset(pathHelper.left, 0f), Size(pathHelper.width, size.height))
            val canvas = drawContext.canvas.nativeCanvas
            val frames = stateRef.value.frames[clip.sourceId]
            val aspect = clip.width.toFloat() / clip.height
            val pxPerUs = windowSize.pxPerUs
            // Tile width scales with the clip's aspect ratio. For example, tileWidth 60 with a
            // 1920x1080 clip gives about 106.7 px.
            val step = tileWidth * aspect
            // This is the timeline time where source time zero would fall. A clip at 10,000,000 us
            // that starts 2,000,000 us into its source at factor 1 gives 8,000,000 us; at 0.0001
            // px/us the canvas shifts 800 px.
            val startUs = clip.startUs - (clip.sourceStartUs * scale.factor()).toLong()
            val offsetX = (startUs * pxPerUs).toFloat()
            val endPx = (pathHelper.visibleEnd * scale.factor() * pxPerUs).toFloat()
            // First tile position, snapped to a whole number of tiles
            var x = (pathHelper.visibleStart * scale.factor() * pxPerUs.toFloat() / step).toInt() * step
            // The save/restore pair undoes the translation even if drawing a bitmap throws.
            val checkpoint = canvas.save()
            try {
                canvas.translate(offsetX, 0f)
                // With no frames for this source the loop never runs and only the black fill
                // shows. Each tile looks up its bitmap by the source time of its left edge.
                while (x < endPx && frames != null) {
                    val bitmap = CollectionUtils.valueAt(frames, clip.toSourceTime(startUs + (x / pxPerUs).toLong()))
                    if (bitmap != null) {
                        overlaySlot.set(x, 0f, x + step, size.height)
                        // Missing or recycled bitmaps leave that tile black.
                        if (!bitmap.isRecycled) {
                            canvas.drawBitmap(bitmap, null, overlaySlot, paint)
                        }
                    }
                    x += step
                }
            } finally {
                canvas.restoreToCount(checkpoint)
            }

            val uiState = canvasBundle.uiState
            // Coordinates are shifted to the clip's left edge for the marker and badge. The badge
            // always draws, but with a time label only for the selected clip when showSelection is
            // on.
            translate(left = pathHelper.left) {
                if (clip.isPinned()) {
                    indicator.draw(this, size)
                }
                var label: String? = null
                if (uiState.value.showSelection && index == windowSize.selectedClip().id) {
                    label = FormatUtils.formatLabel(clip.duration())
                }
                labelDrawer.draw(this, label, scale, clip.volume)
            }

            // Only the selected clip gets this overlay. It spans from left to left+width in
            // unshifted coordinates.
            if (uiState.value.showSelection) {
                if (index == windowSize.selectedClip().id) {
                    val left = pathHelper.left
                    placeholder.draw(
                        drawContext.canvas.nativeCanvas,
                        clip,
                        size.height,
                        wavePaint.value,
                        windowSize.pxPerUs,
                        (placeholder.progress.value as Number).toFloat(),
                        left,
                        pathHelper.width + left
                    )
                }
            }

            // Dim every clip except the selected one
            if (uiState.value.dimOthers() && windowSize.selectedClip().id != index) {
                drawRoundRect(
                    color.copy(alpha = 0.9f),
                    Offset(pathHelper.left, 0f),
                    Size(pathHelper.width, size.height),
                    cornerRadius
                )
            }
        }
    }
}
