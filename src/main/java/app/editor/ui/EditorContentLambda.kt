/*
 * Turns a single Function1 into several different Compose and media callbacks, and caseIndex picks
 * which one runs. The six captured values are untyped and each case casts them to what it needs,
 * so the argument order in each constructor must match the case it feeds. Each call casts its
 * argument to a case-specific receiver (placement scope, list or grid scope, draw scope, or
 * MediaFormat). Most cases return Unit; case 4 returns a frame-size value and also writes its
 * results back through the Ref holders it was given.
 */
package app.editor.ui

import android.media.MediaFormat
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.media3.exoplayer.ExoPlayer
import app.audio.picker.ItemsLambda
import app.audio.picker.ListItemAccessor
import app.editor.callbacks.EditorSheetContent
import app.editor.callbacks.FontListItems
import app.editor.callbacks.FontSearchContent
import app.editor.screen.TimelineData
import app.editor.timeline.TimelineDrawState
import app.media.VideoMetadata
import app.media.VideoSource
import app.root.RootComponent
import app.timeline.TimelineState
import app.ui2.EditorViewModel
import app.ui2.EffectListItems
import app.video2.VideoFrameSize
import com.lanvavia.editor.dto.EffectConfig
import com.lanvavia.editor.dto.Resolution
import com.lanvavia.editor.text.LanvaviaFont
import editor.state.PlaybackState
import kotlin.jvm.internal.Ref

/**
 * Several lambda bodies sharing one class; [caseIndex] selects which one runs.
 */
class EditorContentLambda(
    val capturedA: Any?,
    val capturedZ: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Passes the list through as capturedZ and the state as capturedB, so the positions line up
     * with how cases 1, 2 and the default case read them.
     */
    constructor(
        list: List<*>,
        capturedA: Any?,
        state: State<*>,
        capturedC: Any?,
        capturedD: Any?,
        capturedE: Any?,
        caseIndex: Int,
    ) : this(capturedA, list, state, capturedC, capturedD, capturedE, caseIndex)

    /**
     * Puts each argument in the slot case 4 reads and fixes caseIndex to 4, so this constructor
     * can only build the MediaFormat handler.
     */
    constructor(
        height: Ref.IntRef,
        width: Ref.IntRef,
        videoSource: VideoSource,
        isRotated: Ref.BooleanRef,
        videoMetadata: VideoMetadata,
        videoFrameState: Ref.ObjectRef<Any?>,
    ) : this(videoSource, isRotated, videoMetadata, height, width, videoFrameState, 4)

    /**
     * A p1 or captured value of the wrong type for the selected case ends in a ClassCastException;
     * any index other than 0 to 4 falls through to the grid case.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val placeables = capturedA as Array<Placeable?>
            val measurables = capturedZ as List<Measurable>
            val measureScope = capturedB as MeasureScope
            val maxWidth = capturedC as Ref.IntRef
            val maxHeight = capturedD as Ref.IntRef
            val measuredSize = capturedE as DrawLayout
            val scope = p1 as Placeable.PlacementScope
            // Placeables and measurables are paired by index, so both must have the same order and
            // the list must be at least as long as the array; every array slot must already be
            // filled, because casting a null slot to Placeable throws.
            for ((index, placeable) in placeables.withIndex()) {
                BoxLayout.place(
                    scope, placeable as Placeable, measurables[index], measureScope.layoutDirection,
                    maxWidth.element, maxHeight.element, measuredSize.alignment
                )
            }
            Unit
        }

        1 -> {
            val isFontMode = capturedZ as List<*>
            val filteredFonts = capturedA as List<*>
            val fontListState = capturedB as MutableState<*>
            val showDeleteDialog = capturedC as MutableState<*>
            val lanvaviaFont = capturedD as LanvaviaFont
            val onIntent = capturedE as (Any?) -> Unit
            val scope = p1 as LazyListScope
            scope.item { FontSearchContent(fontListState, showDeleteDialog) }
            // With an empty list, one row is emitted per filtered font; otherwise a single sheet
            // item replaces the font rows, and the search header stays first in either case.
            if (isFontMode.isEmpty()) {
                val itemCount = filteredFonts.size
                scope.items(itemCount) { index ->
                    FontListItems(
                        filteredFonts,
                        lanvaviaFont,
                        onIntent,
                        index
                    )
                }
            } else {
                scope.item { EditorSheetContent(isFontMode, lanvaviaFont, onIntent) }
            }
            Unit
        }

        2 -> {
            val onIntent = capturedA as (Any?) -> Unit
            val isFontMode = capturedZ as List<*>
            val selectedIndex = capturedB as (Int) -> Unit
            val state = capturedC as ExoPlayer
            val lanvaviaFont = capturedD as Function2<Any?, Any?, Unit>
            val audioUri = capturedE as MutableState<*>
            val scope = p1 as LazyListScope
            // Calls the first captured function with the list scope before the indexed items are
            // added, so whatever it emits comes ahead of them.
            onIntent(scope)
            val itemCount = isFontMode.size
            // Item keys come from ListItemAccessor over the same list, so each key stays tied to
            // its item when the list changes.
            scope.items(
                itemCount,
                key = ListItemAccessor(0, isFontMode),
                itemContent = { index ->
                    ItemsLambda(
                        isFontMode, selectedIndex, state, lanvaviaFont, audioUri,
                        index
                    )
                }
            )
            Unit
        }

        3 -> {
            val graphData = capturedA as TimelineData
            val androidThumbnailCache = capturedZ as TimelineDrawState
            val videoDurationUs = capturedB as State<*>
            val isDragging = capturedC as State<*>
            val draggedData = capturedD as State<*>
            val deleteXDp = capturedE as Function2<DrawScope, TimelineDrawState, Unit>?
            val scope = p1 as DrawScope
            val canvasSize = scope.size
            val videoSource = videoDurationUs.value as PlaybackState
            val textOverlay = isDragging.value as TimelineState

            draggedData.value as Boolean
            // When there is no active clip, the draw state is not updated and nothing is drawn
            // this frame.
            val state = if (videoSource.activeClip == null) null else androidThumbnailCache.apply {
                this.positionUs = canvasSize
                this.timeline = textOverlay
                this.playbackState = videoSource
                val scrollPx = (graphData.offsetPx as FloatState).floatValue
                // Starts drawing from the middle of the canvas plus the scroll offset; for
                // example, an 800 px canvas with offset -200 gives 400 - 200 = 200.
                this.scrollPx = canvasSize.width * 0.5f + scrollPx
                // Turns pixels per second into pixels per microsecond; at 100 px/s the scale is
                // 0.0001.
                this.scale = (graphData.pixelsPerSecond.value as Number).toFloat() / 1_000_000.0
                // Total timeline length in pixels: 5,000,000 µs at 0.0001 px/µs gives 500 px.
                this.scaleRatio = textOverlay.durationUs * this.scale
            }

            state?.let {
                val translation = it.scrollPx
                scope.drawContext.transform.translate(translation, 0.0f)
                // The finally block undoes the shift even if the drawer throws, so later drawing
                // on this canvas is not left offset.
                try {
                    deleteXDp?.invoke(scope, it)
                } finally {
                    scope.drawContext.transform.translate(-translation, -0.0f)
                }
            }
            Unit
        }

        4 -> {
            val height = capturedC as Ref.IntRef
            val width = capturedD as Ref.IntRef
            val videoSource = capturedA as VideoSource
            val isRotated = capturedZ as Ref.BooleanRef
            val videoMetadata = capturedB as VideoMetadata
            val videoFrameState = capturedE as Ref.ObjectRef<Any?>
            val mediaFormat = p1 as MediaFormat

            // Starts from the decoder's size, then lets the source's resolution, if it has one,
            // replace it with a fitted size.
            height.element = mediaFormat.getInteger("height")
            width.element = mediaFormat.getInteger("width")

            (videoSource.resolution as Resolution?)?.fitSize(width.element, height.element)?.let { resolution ->
                width.element = resolution.width
                height.element = resolution.height
            }

            val rotationDegrees = videoMetadata.orientation
            // Only exact 90 or 270 values count as rotated; any other value, including 180, keeps
            // width and height as they are.
            val shouldSwap = rotationDegrees == 90 || rotationDegrees == 270
            isRotated.element = shouldSwap

            if (shouldSwap) {
                // Rotated: the larger side becomes the height, the smaller the width.
                val temp = width.element
                val other = height.element
                val smaller = if (temp > other) other else temp
                // For example, a 1920x1080 frame at 90 degrees ends with height 1920 and width
                // 1080.
                height.element = if (temp > other) temp else other
                width.element = smaller
            }

            val frameSize = VideoFrameSize(width.element, height.element)
            // Stores the frame size in the shared Ref so the caller can read it after the
            // callback; the returned value is a separate result.
            videoFrameState.element = frameSize
            frameSize.value
        }

        else -> {
            val effects = capturedZ as List<*>
            val trackState = capturedA as EffectConfig
            val viewModel = capturedB as State<*>
            val exportState = capturedC as RootComponent
            val currentFilter = capturedD as EditorViewModel
            val standards = capturedE as State<*>
            val scope = p1 as LazyGridScope
            // Adds one grid cell per effect, and each cell gets the same shared state along with
            // its own index.
            scope.items(effects.size) { index ->
                EffectListItems(
                    effects,
                    trackState,
                    viewModel,
                    exportState,
                    currentFilter,
                    standards,
                    index
                )
            }
            Unit
        }
    }
}
