/*
 * Draws editor overlays in Compose: an export panel revealed by a growing dark circle with a
 * spinning percent indicator, and a canvas layer showing a zoom frame, a playback dim and a
 * colour-picker loupe. Both composables read PlaybackComponent through selectAsState and recompose
 * when the selected values change. MetricCard owns the picker's state holders (drag position, pan
 * offset and sampled bitmap) and passes them to updateDragOffset, which moves the loupe and fills
 * the bitmap asynchronously; the Canvas then draws whatever those holders contain. The picker must
 * be active for the drag gesture, loupe and popup to exist.
 */
package app.editor.screen

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.anim.EditorActionRunner
import app.core.ProgressDialog
import app.state.selectAsState
import app.ui.BackPressHandler
import com.lanvavia.app.R
import editor.state.PlaybackComponent
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Circular progress indicator showing [percent] while it keeps spinning. */
@Composable
fun PercentIndicator(
    percent: Int?,
    modifier: Modifier,
    strokeWidth: Dp = 4.dp,
    color: Color = Color.White,
    trackColor: Color = Color.Black.copy(alpha = 0.4f),
    strokeCap: StrokeCap = StrokeCap.Round,
    rotationsPerMinute: Float = 30f,
) {
    // A null percent counts as 0, and the fraction is clamped to 0.01..1 so a thin arc always
    // shows: 45 gives 0.45, 150 gives 1, and null or 0 gives 0.01.
    val p = ((percent ?: 0) / 100f).coerceIn(0.01f, 1f)

    // One full turn lasts 60000 / rotationsPerMinute ms, so the default 30 gives a 2000 ms linear
    // turn that repeats forever, independent of progress.
    val rotation by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween((60000f / rotationsPerMinute).roundToInt(), easing = LinearEasing)
        ),
    )

    // The float-progress overload is used, so the deprecation warning is suppressed; the rotation
    // is applied in the graphics layer, spinning the drawn arc without re-laying it out.
    @Suppress("DEPRECATION")
    CircularProgressIndicator(
        progress = p,
        modifier = modifier.graphicsLayer { rotationZ = rotation },
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap,
    )
}

/** Export overlay that opens as a circle growing from above the bottom edge. */
@Composable
fun drawStatusPanel(renderState: PlaybackComponent) {
    // One subscription takes the whole player snapshot for progress, stage and visibility, and a
    // second takes only the error, which drives the error message.
    val snapshot = selectAsState(renderState.player) { it }
    val errorMessage = selectAsState(renderState.player) { it.error }
    val progress = snapshot.value.progress
    // Null progress is shown as "0%", matching PercentIndicator's treatment of null.
    val percentText = "${progress ?: 0}%"
    // The panel shows for any stage at ordinal 2 or later in its enum's declaration order, so
    // reordering that enum changes when it appears.
    val showPanel = snapshot.value.stage.ordinal >= 2
    // Holds the last non-null error so the message keeps its text after the error clears.
    val lastMessage = remember { mutableStateOf<String?>(null) }
    val density = LocalDensity.current
    // Starts at zero until onSizeChanged reports the real size; with a zero size maxCornerDistance
    // returns 0, so nothing is drawn before measurement.
    val containerSize = remember { mutableStateOf(IntSize(0, 0)) }

    // Reveal centre: horizontally centred, 72dp above the bottom edge.
    val revealCenter = remember(containerSize.value) {
        // For a 1080x1920 px box at density 2, 72dp is 144 px, giving a centre of (540, 1776).
        Offset(
            containerSize.value.width * 0.5f,
            containerSize.value.height - with(density) { 72.dp.toPx() }
        )
    }
    // Collapse point near the top end corner.
    val collapsePoint = remember(containerSize.value) {
        // Both values are remembered per container size, so they are recomputed only when the box
        // is re-measured.
        with(density) { Offset(containerSize.value.width - 32.dp.toPx(), 32.dp.toPx()) }
    }

    // The transition animates from the current radius whenever showPanel flips, so a reversal
    // mid-animation continues smoothly.
    val dismiss = updateTransition(showPanel, label = "overlayVisibility")
    // The origin switches at once, so a closing circle shrinks around the corner point, not the
    // reveal centre.
    val origin = if (showPanel) revealCenter else collapsePoint
    // Visible targets the distance to the farthest corner, so the circle covers the whole box;
    // hidden targets 0.
    val revealRadius = dismiss.animateFloat(
        transitionSpec = {
            if (targetState) {
                // Opening takes 500 ms with deceleration at the end.
                tween(500, easing = FastOutSlowInEasing)
            } else {
                // Closing is shorter (350 ms) and accelerates toward 0.
                tween(350, easing = FastOutLinearInEasing)
            }
        },
    ) { visible -> if (visible) maxCornerDistance(revealCenter, containerSize.value) else 0f }

    // Remembered so the same transition objects are reused across recompositions; content slides
    // in from half its own height.
    val enter = remember { fadeIn(tween(220)) + slideInVertically(tween(300)) { it / 2 } }
    // The exit mirrors the enter but is shorter, sliding out by half its height.
    val exit = remember { fadeOut(tween(180)) + slideOutVertically(tween(240)) { it / 2 } }

    // The dialog stays up while an error exists even after the panel hides, so the message can
    // still be shown and tapped.
    ProgressDialog(showPanel || snapshot.value.error != null, {}, Color.Transparent) {
        Box(
            Modifier
                .fillMaxSize()
                .onSizeChanged { containerSize.value = it }
                .drawBehind { drawCircle(Color.Black.copy(alpha = 0.7f), revealRadius.value, origin) }
        ) {
            // The close icon ends the export (EditorActionRunner 18: the export panel's reset).
            if (showPanel) {
                // The icon exists only while the panel is showing, so the export cannot be ended
                // from the error-only state.
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close),
                    Modifier.clickable { EditorActionRunner(renderState, 18).invoke() }.padding(16.dp), tint = Color.White)
            }
            // Progress content sits at the bottom centre and animates independently of the
            // circle's radius transition.
            AnimatedVisibility(
                visible = showPanel,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = enter,
                exit = exit,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The same nullable progress is passed through, so the indicator and the text
                    // agree on null.
                    PercentIndicator(progress, Modifier.size(48.dp))
                    Text(percentText)
                }
            }

            // Keep the last error text while the message animates out.
            val message = errorMessage.value
            // SideEffect runs after the composition is applied, so a new error is stored there and
            // the text shows it from the next recomposition.
            SideEffect {
                if (message != null) {
                    lastMessage.value = message
                }
            }
            // Visibility follows the live error while the text comes from lastMessage, which keeps
            // the old text for the exit animation.
            AnimatedVisibility(
                visible = message != null,
                modifier = Modifier.align(Alignment.Center),
                enter = enter,
                exit = exit,
            ) {
                // Tapping the message asks the component to dismiss the error, which hides the
                // message once the error becomes null.
                Text(
                    lastMessage.value.orEmpty(),
                    Modifier.clickable { renderState.dismissExportError() }
                )
            }
        }
    }
}

/** Distance from [offset] to the farthest corner of [size], plus a small margin. */
fun maxCornerDistance(offset: Offset, size: IntSize): Float {
    // A zero size means the box has not been measured yet, so no circle is drawn.
    if (size == IntSize.Zero) {
        return 0f
    }
    val width = size.width.toFloat()
    val height = size.height.toFloat()
    val corners = arrayOf(
        Offset(0f, 0f),
        Offset(width, 0f),
        Offset(0f, height),
        Offset(width, height)
    )
    // Each corner is checked. With a 1080x1920 size and offset (540,1700), the top corners are
    // hypot(540,1700) ≈ 1783.7 away, the largest, so 1785.7 is returned.
    var maxDistance = 0f
    for (c in corners) {
        val d = hypot(c.x - offset.x, c.y - offset.y)
        if (d > maxDistance) {
            maxDistance = d
        }
    }
    // The 2 px margin lets the anti-aliased edge land outside the farthest corner.
    return maxDistance + 2f
}

/**
 * Draws the canvas layer over the editor (zoom frame, dim while playing, picker loupe) plus the
 * toolbar and picker popup. Three Animatables follow the component's flags through
 * LaunchedEffects, and the Canvas reads their values on each draw.
 */
@Composable
fun MetricCard(
    renderState: PlaybackComponent,
    modifier: Modifier
) {
    // Every state subscription sits inside the Box, so any change recomposes only the Box's
    // content.
    Box(modifier) {
        val zoom = selectAsState(renderState) { it.zoom }
        val isPlaying = selectAsState(renderState.timeline) { it.isPlaying }
        val showControls = selectAsState(renderState.timeline) { it.showControls }
        val isTransforming = selectAsState(renderState) { it.isTransforming }
        val pickerState = selectAsState(renderState.colorPicker) { it }

        val density = LocalDensity.current
        val topInset = WindowInsets.systemBars.getTop(density)

        // The frame alpha and play dim start at 0, so nothing shows until their flags turn true.
        val selectionAlpha = remember { Animatable(0f, Float.VectorConverter) }
        val playAlpha = remember { Animatable(0f, Float.VectorConverter) }
        // Starts at the current zoom so the first frame does not animate from 0.
        val animatedZoom = remember { Animatable(zoom.value, Float.VectorConverter) }
        val canvasSize = remember { mutableStateOf(Size.Zero) }
        val panOffset = remember { mutableStateOf(Offset.Zero) }

        // The effect restarts on each change; animateTo cancels any animation still running on the
        // same Animatable, so the last value wins.
        LaunchedEffect(isPlaying.value) {
            playAlpha.animateTo(if (isPlaying.value) 1f else 0f)
        }
        LaunchedEffect(zoom.value) {
            animatedZoom.animateTo(zoom.value)
        }
        LaunchedEffect(isTransforming.value) {
            selectionAlpha.animateTo(if (isTransforming.value) 1f else 0f)
        }

        // Loupe geometry: the bitmap fills a square with half-size 120 - 12 = 108 dp, the 12 dp
        // ring spans 108..120 dp, and the glow stroke sits at 120 dp.
        val haloOuterRadius = with(density) { 120.dp.toPx() }
        val haloRingWidth = with(density) { 1.5.dp.toPx() }
        val haloShadowRadius = with(density) { 12.dp.toPx() }

        // These Paints are created once. Their widths come from the density read on first
        // composition and are not rebuilt if it changes.
        val outerGlowPaint = remember {
            Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = haloRingWidth
                color = AndroidColor.WHITE
                isAntiAlias = true
                setShadowLayer(haloShadowRadius, 0f, 0f, AndroidColor.BLACK)
            }
        }
        val haloStroke = remember {
            Paint().apply {
                style = Paint.Style.STROKE
                strokeWidth = haloShadowRadius
                color = AndroidColor.WHITE
                isAntiAlias = true
            }
        }
        val metricPaint = remember {
            Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }
        }

        // The coroutine scope belongs to this composition, so sampling jobs are cancelled when
        // MetricCard leaves the screen.
        val scope = rememberCoroutineScope()
        val dragOffset = remember { mutableStateOf<Offset?>(null) }
        val sample = remember { mutableStateOf<Bitmap?>(null) }

        // Starts the picker loupe in the middle of the canvas when picking begins.
        LaunchedEffect(pickerState.value.active) {
            dragOffset.value = null
            sample.value = null
            if (pickerState.value.active) {
                val size = canvasSize.value
                // With dragOffset just cleared, the amount is added to the origin, so a 1080x1920
                // canvas places the loupe at (540, 960).
                updateDragOffset(
                    scope, dragOffset, panOffset, sample, renderState,
                    Offset(size.width / 2f, size.height / 2f)
                )
            }
        }

        val selectionRect = remember { mutableStateOf(Rect.Zero) }

        var canvasModifier: Modifier = Modifier.fillMaxSize()
        if (pickerState.value.active) {
            // The gesture handler is attached only while picking, and change.consume() keeps the
            // drag from reaching other handlers.
            canvasModifier = canvasModifier.pointerInput(Unit) {
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    updateDragOffset(scope, dragOffset, panOffset, sample, renderState, dragAmount)
                }
            }
        }
        // Each re-measure resets the pan to the top system bar inset, so the frame starts below
        // the status bar.
        canvasModifier = canvasModifier.onSizeChanged {
            canvasSize.value = it.toSize()
            panOffset.value = Offset(0f, topInset.toFloat())
        }

        Canvas(canvasModifier) {
            // The frame's top-left is the pan offset and its size is the canvas size scaled by the
            // animated zoom, so at zoom 0.5 a 1080x1920 canvas gives a 540x960 frame.
            val frame = Rect(panOffset.value, canvasSize.value * animatedZoom.value)
            drawRect(
                Color.White.copy(alpha = selectionAlpha.value),
                frame.topLeft,
                frame.size,
                style = Stroke(width = haloRingWidth)
            )
            // Up to 30% black dims the layer, scaled by the play animation's alpha.
            drawRect(Color.Black.copy(alpha = 0.3f * playAlpha.value))

            val center = dragOffset.value
            // The loupe is drawn only once a position exists; the bitmap is skipped until the
            // first sample arrives, but the rings still draw.
            if (pickerState.value.active && center != null) {
                drawIntoCanvas { canvas ->
                    val native = canvas.nativeCanvas
                    val innerRadius = haloOuterRadius - haloShadowRadius
                    sample.value?.let { bitmap ->
                        native.drawBitmap(
                            bitmap,
                            null,
                            RectF(
                                center.x - innerRadius,
                                center.y - innerRadius,
                                center.x + innerRadius,
                                center.y + innerRadius
                            ),
                            metricPaint
                        )
                    }
                    // A radius of outer minus half the stroke width puts this 12 dp stroke exactly
                    // over the 108..120 dp band.
                    native.drawCircle(center.x, center.y, haloOuterRadius - haloShadowRadius / 2f, haloStroke)
                    native.drawCircle(center.x, center.y, haloOuterRadius, outerGlowPaint)
                }
            }
        }

        // The toolbar slides up from its full height and only fades on exit.
        AnimatedVisibility(
            visible = showControls.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            enter = fadeIn() + slideInVertically { it },
            exit = fadeOut(),
        ) {
            EditorToolbar(scope)
        }

        // The handler is enabled only while picking, so Back closes the picker and otherwise falls
        // through.
        BackPressHandler(pickerState.value.active) { renderState.closeColorPicker() }

        if (pickerState.value.active) {
            // The focusable popup takes input focus while the picker is open and shares the same
            // state holders as the canvas.
            Popup(properties = PopupProperties(focusable = true)) {
                EyedropperPopup(scope, renderState, selectionRect, dragOffset, panOffset, sample)
            }
        }
    }
}

/** Moves the picker by [dragAmount] and samples the frame under its new position. */
fun updateDragOffset(
    scope: CoroutineScope,
    dragOffset: MutableState<Offset?>,
    panOffset: MutableState<Offset>,
    sample: MutableState<Bitmap?>,
    renderState: PlaybackComponent,
    dragAmount: Offset
) {
    // A null position is treated as the origin, so the first call positions the loupe absolutely.
    dragOffset.value = (dragOffset.value ?: Offset(0f, 0f)) + dragAmount
    // The sampled point is relative to the frame origin. A picker at (540,960) with pan (0,80)
    // samples (540,880).
    val point = (dragOffset.value ?: Offset(0f, 0f)) - panOffset.value
    // A new sampling coroutine starts on every move, and its result is kept only if the picker
    // has not moved since, so sample always matches the current position.
    val target = dragOffset.value
    // Launching keeps the drag callback non-blocking, so several samples may be in flight at once.
    scope.launch {
        val result = renderState.sampleFrameAt(point)
        // The comparison is by value, so a result is kept if the picker is back at the exact same
        // offset.
        if (dragOffset.value == target) {
            sample.value = result
        }
    }
}
