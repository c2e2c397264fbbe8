package app.editor.screen

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.base.BaseViewModel
import app.state.StateValue
import app.export.EffectController
import app.export.ExportState
import editor.state.EditorState
import editor.state.PlaybackComponent
import editor.state.PlaybackState
import kotlinx.coroutines.CoroutineScope

// The names Overlay.kt's export panel and metric card read on the editor (PlaybackComponent).

/** The export panel's view model (ComponentFactory kind 3). */
val PlaybackComponent.player: EffectController
    get() = effectsController

/** The export's error text: ExportState holds none, so there is never one to show. */
val ExportState.error: String?
    get() = null

/** Closes the export panel (its error with it). */
fun PlaybackComponent.dismissExportError() {
    effectsController.dismissExport()
}

/** The playback state (position, playing). */
val PlaybackComponent.timeline: StateValue<PlaybackState>
    get() = playbackState

/** The controls show while the playback is paused. */
val PlaybackState.showControls: Boolean
    get() = !isPlaying

/** The preview's zoom: the frame fills the canvas. */
val EditorState.zoom: Float
    get() = 1f

/** No transform gesture is tracked on the editor's state. */
val EditorState.isTransforming: Boolean
    get() = false

/** The colour picker's eyedropper state: [active] while the user picks a colour from the frame. */
class ColorPickerState(@JvmField val active: Boolean)

/** The eyedropper's view model (PlaybackComponent.colorPicker). */
class ColorPickerModel(component: PlaybackComponent) :
    BaseViewModel<ColorPickerState>(component, ColorPickerState(false)) {
    fun close() {
        reduce { ColorPickerState(false) }
    }
}

/** The frame under [point]: the preview's frame is not read back here, so none. */
suspend fun PlaybackComponent.sampleFrameAt(point: Offset): Bitmap? = null

/** The toolbar over the preview's bottom edge. */
@Composable
fun EditorToolbar(scope: CoroutineScope) {
    Box(Modifier)
}

/** The eyedropper's popup over the preview while picking. */
@Composable
fun EyedropperPopup(
    scope: CoroutineScope,
    renderState: PlaybackComponent,
    selectionRect: MutableState<Rect>,
    dragOffset: MutableState<Offset?>,
    panOffset: MutableState<Offset>,
    sample: MutableState<Bitmap?>,
) {
    Box(Modifier.fillMaxSize())
}

/**
 * PercentIndicator as its restart lambda (ParamBinder) calls it from Java: the stroke width in dp,
 * packed colours and the cap's ordinal.
 */
@Composable
fun percentIndicator(percent: Int?, modifier: Modifier, strokeWidth: Float, color: Long, trackColor: Long, strokeCap: Int, rotationsPerMinute: Float) =
    PercentIndicator(
        percent, modifier, androidx.compose.ui.unit.Dp(strokeWidth),
        androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(trackColor.toULong()),
        androidx.compose.ui.graphics.StrokeCap.values()[strokeCap], rotationsPerMinute,
    )
