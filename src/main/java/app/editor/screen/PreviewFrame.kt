package app.editor.screen

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import editor.state.PlaybackComponent
import selection.FocusIndicatorState

/**
 * The preview's frame: the part of the editor's column above the timeline (TimelineBody's place),
 * over the editor's GL preview. A canvas as large as that part draws with CircleOverlayDrawer (no
 * file built it), which fits the project's frame (the picked aspect ratio, else the project's own)
 * into the part and hands the frame's rect to the preview (VideoView.mainClipRect and
 * offscreenRect, through which the preview maps touches and places its layers). The part's size
 * and place come from the layout, measured from the GL preview's top (as LayoutCallback kind 0,
 * which no file built, records them). The drawer's loupe (the focus indicator, its point, bitmap, sizes and
 * paints) stays off and empty: nothing in the editor turns it on.
 */
@Composable
fun PreviewFrame(editor: PlaybackComponent, modifier: Modifier) {
    val state = editor.state.collectAsState().value
    val ratio = state.aspectRatio?.value ?: state.projectRatio
    val containerSize = remember { mutableStateOf(Size(0L)) }
    val cropRect = remember { mutableStateOf(Rect(0f, 0f, 0f, 0f)) }
    val imageRect = remember { mutableStateOf(Offset(0L)) }
    val focusIndicator = remember { mutableStateOf(FocusIndicatorState()) }
    val focusPoint = remember { mutableStateOf<Offset?>(null) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // The frame's inset and corners (none), its aspect ratio and how far it widens to the part (not).
    val inset = remember { t.c_2<Float, androidx.compose.animation.core.AnimationVector>(0f) }
    val frameRatio = remember { t.c_2<Float, androidx.compose.animation.core.AnimationVector>(ratio) }
    val widening = remember { t.c_2<Float, androidx.compose.animation.core.AnimationVector>(0f) }
    LaunchedEffect(ratio) { frameRatio.animateTo(ratio) }
    val drawer = remember(editor) {
        CircleOverlayDrawer(inset, frameRatio, widening, editor, containerSize, cropRect, imageRect, focusIndicator, focusPoint,
            Paint(), 0f, 0f, Paint(), 0f, bitmap, Paint())
    }
    val previewTop = IntArray(2).also { editor.repository.getLocationInWindow(it) }[1]
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier.fillMaxSize().onGloballyPositioned { coordinates ->
        // LayoutCallback kind 0 (which stays out of the build with its other kinds): the part's size,
        // and its place in the window measured from the GL preview's top.
        containerSize.value = Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat())
        val place = coordinates.localToWindow(Offset.Zero)
        imageRect.value = Offset(place.x, place.y - previewTop)
    }, drawer as DrawScope.() -> Unit)
}
