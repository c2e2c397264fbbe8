/*
 * Builds an HSVA colour picker in Compose: a saturation/value box, a hue slider, an alpha slider
 * and a row of text fields, all driven by hue, saturation, value and alpha state held inside
 * ColorPicker. Each control reports a new component through a callback, and ColorPicker stores it
 * and packs an ARGB colour with HSVToColor for onColorChange. An incoming color is read back into
 * HSV only when no drag is running and it differs from the colour built from the current state.
 * Both sliders go through GradientSlider, and the box and sliders all paint their thumb with
 * drawThumb. The trailing top-level functions accept a packed Long colour, Float sizes and an Int
 * keyboard type and forward to the composables.
 */
package colorpicker

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.lanvavia.ui.elements.color.InputMode
import kotlin.math.roundToInt

/**
 * Thumb diameter before the border; drawThumb adds strokeWidthPx to half of it, so with 12.dp and
 * 2.dp the drawn radius is 8.dp.
 */
val ThumbSizeDp = 12.dp
val StrokeWidthDp = 2.dp
/**
 * Minimum slider height; GradientSlider takes the larger of this and ThumbSizeDp, which is 24.dp
 * with these values.
 */
val TrackHeightDp = 24.dp

/** Reusable paint object to avoid per-frame allocations. */
val sharedPaint = androidx.compose.ui.graphics.Paint().asFrameworkPaint()

/**
 * Alpha-transparency slider with a checkerboard background.
 *
 * The track fades [color] from fully transparent to fully opaque.
 *
 * @param value   current alpha in 0f..1f
 */
@Composable
fun drawAlphaSlider(
    color: Color,
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
) {
    // Pixel sizes are read from LocalDensity on each composition, so they follow a density change.
    val thumbSizePx = with(LocalDensity.current) { ThumbSizeDp.toPx() }
    val strokeWidthPx = with(LocalDensity.current) { StrokeWidthDp.toPx() }
    // 1.dp in px multiplied by the plain number 2 (StrokeWidthDp.value), so at density 3 this is
    // 6px, which GradientSlider halves back into 1.dp of vertical padding.
    val trackHeightPx = with(LocalDensity.current) { 1.dp.toPx() } * StrokeWidthDp.value

    // Clamping keeps an out-of-range alpha such as 1.2 at the right end of the track;
    // GradientSlider clamps again.
    val clamped  = value.coerceIn(0f, 1f)
    // Two stops with the same RGB and only alpha differing, so the track shows the colour fading
    // in over the checkerboard.
    val stops    = listOf(color.copy(alpha = 0f), color.copy(alpha = 1f))
    // The cast narrows the Brush to the LinearGradient type that GradientSlider's parameter
    // demands.
    val gradient = Brush.horizontalGradient(stops) as LinearGradient
    // Remembered per onValueChange, so the same wrapper is handed down while the callback is
    // unchanged.
    val onChange = remember(onValueChange) { { v: Float -> onValueChange(v); } }

    // thumbColor paints the thumb with the colour at the thumb's own alpha, so a fraction of 0.5
    // gives a half-transparent thumb.
    GradientSlider(
        value = clamped,
        onValueChange = onChange,
        modifier = modifier,
        gradient = gradient,
        thumbSizePx = thumbSizePx,
        strokeWidthPx = strokeWidthPx,
        trackHeight = trackHeightPx,
        thumbColor = { fraction -> color.copy(alpha = fraction) },
        checkered = true,
    )
}

/**
 * Full picker: keeps hue in degrees plus saturation, value and alpha as float state and lays out
 * the box, hue slider, alpha slider and text row in a Column with heightDp spacers between them.
 * widthDp sets the height of the SV box. Every control writes into the state and then calls
 * notifyColorChanged, so onColorChange receives a freshly packed colour after each change.
 */
@Composable
fun ColorPicker(
    color: Color,
    onColorChange: (Color) -> Unit,
    modifier: Modifier,
    widthDp: Dp = 150.dp,
    heightDp: Dp = 12.dp,
) {
    // Starting at 0/1/1/1 means opaque red until the LaunchedEffect below reads color.
    var hue        by remember { mutableFloatStateOf(0f) }
    var sat        by remember { mutableFloatStateOf(1f) }
    var value_     by remember { mutableFloatStateOf(1f) }
    var alpha      by remember { mutableFloatStateOf(1f) }
    // Set true by SaturationValueBox on pointer down and false on release; as a key of the
    // LaunchedEffect it makes a sync run once the drag ends.
    var isDragging by remember { mutableStateOf(false) }

    // Sync external [color] parameter → internal H/S/V/A state while not dragging.
    LaunchedEffect(color, isDragging) {
        // Sync is skipped while the SV box is being dragged. Each drag step sends a color back in
        // through [color], and colorToHSV returns hue 0 when saturation or value is 0. Re-reading
        // it mid-drag would throw away the chosen hue and make the thumb jump.
        // A color equal to the one built from the current H/S/V/A carries nothing new, so it is not
        // read back either.
        val current = android.graphics.Color.HSVToColor(
            (alpha * 255f).roundToInt().coerceIn(0, 255),
            floatArrayOf(hue, sat, value_),
        )
        // Example: state H 200, S 0, V 0.5 packs to a grey; when the parent echoes that grey back
        // it equals current, so hue 200 is kept instead of being replaced by the 0 that colorToHSV
        // would report.
        if (!isDragging && color.toArgb() != current) {
            val hsv = FloatArray(3)
            // colorToHSV fills hue in 0..360 and saturation and value in 0..1 and ignores alpha,
            // which is taken from color.alpha instead.
            android.graphics.Color.colorToHSV(color.toArgb(), hsv)
            hue = hsv[0]
            sat = hsv[1]
            value_ = hsv[2]
            alpha = color.alpha
        }
    }

    /** Notify parent of the current internal HSVA color. */
    fun notifyColorChanged() {
        // Alpha is rounded into 0..255 before packing, so 0.5 becomes 128 and the emitted alpha
        // moves in steps of 1/255.
        val draft = Color(
            android.graphics.Color.HSVToColor(
                (alpha * 255f).roundToInt().coerceIn(0, 255),
                floatArrayOf(hue, sat, value_),
            ),
        )
        // Called after every state write, so the parent receives each drag step, not only the
        // final one.
        onColorChange(draft)
    }

    Column(modifier = modifier.fillMaxWidth()) {

        /* Section 1: SV Box */
        SaturationValueBox(
            hueDegrees = hue,
            saturation = sat,
            value = value_,
            onValueChange = { s, v ->
                sat = s
                value_ = v
                notifyColorChanged()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(widthDp),
            onDraggingChange = { isDragging = it },
        )

        /* Section 2: Hue slider (rainbow) */
        Spacer(
            modifier = Modifier
                .height(heightDp)
        )
        // Hue is wrapped into 0..360 so the slider progress stays in 0..1. Examples: -30
        // becomes 330, and 360 stays 360, which keeps the thumb at the right end.
        var wrapped = hue
        while (wrapped < 0f) wrapped += 360f
        // Loops instead of a single subtraction, so values several turns out of range fold back
        // too; 720 ends at 360 because the check is strictly greater.
        while (wrapped > 360f) wrapped -= 360f
        // The slider reports progress in 0..1, turned back into degrees here, so dragging to the
        // far end sets hue 360, which HSVToColor draws as red like 0.
        HueSlider(
            hueProgress = wrapped / 360f,
            onHueChanged = { progress ->
                hue = progress * 360f
                notifyColorChanged()
            },
            modifier = Modifier
                .fillMaxWidth(),
        )

        /* Section 3: Alpha slider */
        Spacer(
            modifier = Modifier
                .height(heightDp)
        )
        // The one-argument HSVToColor packs alpha 255, so the alpha slider track is built from the
        // opaque colour and the current alpha does not stack on its gradient.
        val currentColor = Color(
            android.graphics.Color.HSVToColor(
                floatArrayOf(hue, sat, value_),
            ),
        )

        // Alpha flows down from state; the slider's drawn position follows it through
        // GradientSlider's LaunchedEffect on value.
        drawAlphaSlider(
            color = currentColor,
            value = alpha,
            onValueChange = {next ->
                alpha = next
                notifyColorChanged()
            },
            modifier = Modifier
                .fillMaxWidth(),
        )

        /* Section 4: text fields */
        Spacer(
            modifier = Modifier
                .height(heightDp)
        )
        // The row gets raw HSV floats and answers with either new H/S/V or a new alpha; both paths
        // end in notifyColorChanged like the other controls.
        RgbInputRow(
            hue = hue,
            saturation = sat,
            value = value_,
            alpha = alpha,
            onColorChange = { h, s, v ->
                hue = h
                sat = s
                value_ = v
                notifyColorChanged()
            },
            onAlphaChange = { next ->
                alpha = next
                notifyColorChanged()
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Hue slider with a rainbow gradient track.
 *
 * Draws 7 color stops (red → yellow → green → cyan → blue → magenta → red).
 * Calls [onHueChanged] with a progress in 0f..1f.
 */
@Composable
fun HueSlider(
    hueProgress: Float,
    onHueChanged: (Float) -> Unit,
    modifier: Modifier,
) {
    val thumbSizePx = with(LocalDensity.current) { ThumbSizeDp.toPx() }
    val strokeWidthPx = with(LocalDensity.current) { StrokeWidthDp.toPx() }
    val trackHeightPx = with(LocalDensity.current) { 1.dp.toPx() } * StrokeWidthDp.value

    // Seven stops 60 degrees apart at full saturation and value; remembered without a key because
    // they never change.
    val stops    = remember {
        listOf(0f, 60f, 120f, 180f, 240f, 300f, 360f)
            .map { Color(android.graphics.Color.HSVToColor(floatArrayOf(it, 1f, 1f))) }
    }
    val gradient = Brush.horizontalGradient(stops) as LinearGradient

    // thumbColor turns the thumb fraction back into a fully saturated hue, so 0.5 gives 180
    // degrees, cyan.
    GradientSlider(
        value = hueProgress,
        onValueChange = onHueChanged,
        modifier = modifier,
        gradient = gradient,
        thumbSizePx = thumbSizePx,
        strokeWidthPx = strokeWidthPx,
        trackHeight = trackHeightPx,
        thumbColor = { fraction ->
            Color(android.graphics.Color.HSVToColor(floatArrayOf(fraction * 360f, 1f, 1f)))
        },
    )
}

/**
 * Saturation / Value picker box.
 *
 * Renders a hue-base rect with a horizontal white→transparent gradient
 * overlaid by a vertical transparent→black gradient. Also supports
 * user to tap & drag anywhere within the box to select color.
 */
@Composable
fun SaturationValueBox(
    hueDegrees: Float,
    saturation: Float,
    value: Float,
    onValueChange: (Float, Float) -> Unit,
    modifier: Modifier,
    onDraggingChange: (Boolean) -> Unit,
) {
    val thumbSizePx = with(LocalDensity.current) { ThumbSizeDp.toPx() }
    val strokeWidthPx = with(LocalDensity.current) { StrokeWidthDp.toPx() }
    // The number 1 (half of StrokeWidthDp.value) is treated as pixels and converted to dp, so the
    // inset is 1px at every density.
    val strokeWidthDp = with(LocalDensity.current) { (StrokeWidthDp.value * 1f / 2f).toDp() }

    // Pure hue at full saturation and value, rebuilt only when hueDegrees changes.
    val hueColor = remember(hueDegrees) {
        Color(
            android.graphics.Color.HSVToColor(floatArrayOf(hueDegrees.coerceIn(0f, 360f), 1f, 1f)),
        )
    }

    // Measured size of the box, used to map pointer positions.
    var boxSize by remember { mutableStateOf(Size.Zero) }

    // The padding shrinks the canvas, and with it boxSize, by the inset on every side.
    Box(
        modifier = modifier
            .padding(strokeWidthDp),
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so one gesture loop lives as long as the
                    // composable; each pass of awaitEachGesture covers one press from down to
                    // release.
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // Raised before the first select, so ColorPicker's sync is already held
                        // off when the first colour goes out.
                        onDraggingChange(true)

                        /** Compute (saturation, value) from a pointer position inside the box. */
                        fun select(position: Offset) {
                            // boxSize is Size.Zero until onSizeChanged runs; returning early keeps
                            // the divisions below off a zero size.
                            if (boxSize.width <= 0f || boxSize.height <= 0f) return
                            val s = (position.x / boxSize.width).coerceIn(0f, 1f)
                            // Y is flipped so the top is value 1 and the bottom 0; on a 200x100
                            // box a press at (50, 25) gives s 0.25 and v 0.75.
                            val v = 1f - (position.y / boxSize.height).coerceIn(0f, 1f)
                            onValueChange(s, v)
                        }

                        // The press itself selects, so a tap without movement still picks a
                        // colour.
                        select(down.position)
                        // drag returns when the pointer lifts; each change is marked consumed so
                        // other pointer handlers can see it was used.
                        drag(down.id) { change ->
                            select(change.position)
                            change.consume()
                        }
                        // Cleared after drag returns, which re-runs ColorPicker's sync with the
                        // latest color.
                        onDraggingChange(false)
                    }
                }
                .onSizeChanged { boxSize = it.toSize() },
        ) {
            // ── Layer 1: hue-colored base rect ──────────────────
            drawRect(color = hueColor)

            // ── Layer 2: saturation gradient (white → transparent) ──
            drawRect(brush = Brush.horizontalGradient(listOf(Color.White, Color.Transparent)))

            // ── Layer 3: value gradient (transparent → black) ──
            drawRect(brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))

            // ── Draggable thumb ─────────────────────────────────
            val thumbColor =
                Color(
                    android.graphics.Color.HSVToColor(floatArrayOf(hueDegrees, saturation, value)),
                )
            // The thumb sits at (s times width, (1 minus v) times height), the inverse of select,
            // so it lands under the pointer.
            drawThumb(
                center = Offset(saturation * size.width, (1f - value) * size.height),
                thumbSizePx = thumbSizePx,
                strokeWidthPx = strokeWidthPx,
                thumbColor = thumbColor,
            )
        }
    }
}

/** Gradient slider with an optional checkerboard background and draggable thumb. */
@Composable
fun GradientSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    gradient: LinearGradient,
    thumbSizePx: Float,
    strokeWidthPx: Float,
    trackHeight: Float,
    thumbColor: (Float) -> Color,
    checkered: Boolean = false,
) {
    val density = LocalDensity.current
    // With the constants above this is 24.dp, the minimum height of the slider box.
    val sliderHeightDp = max(TrackHeightDp, ThumbSizeDp)
    // Half of trackHeight becomes padding above and below the canvas.
    val verticalPadding = with(density) { (trackHeight / 2f).toDp() }

    val clamped = value.coerceIn(0f, 1f)
    var trackWidth by remember { mutableFloatStateOf(0f) }
    // Local copy the thumb is drawn from; a drag writes it at once, so the thumb moves before the
    // parent passes a new value back.
    var displayValue  by remember { mutableFloatStateOf(clamped) }

    // Follow external value changes.
    LaunchedEffect(value) {
        // Runs only when value changes, so a parent that keeps passing the same value does not
        // pull the thumb off a dragged position.
        displayValue = value.coerceIn(0f, 1f)
    }

    Box(
        modifier = modifier
            .heightIn(min = sliderHeightDp)
            .padding(vertical = verticalPadding),
    ) {
        // The canvas is ThumbSizeDp tall and centred, so the track is as tall as the thumb and the
        // corner radius below turns it into a pill.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(ThumbSizeDp)
                .align(Alignment.Center)
                .pointerInput(Unit) {
                    awaitEachGesture {
                        val down = awaitFirstDown()

                        fun select(x: Float) {
                            // trackWidth holds the canvas width in px, set by onSizeChanged. It
                            // is 0 until the first layout, and this return keeps the division
                            // below from running on a zero width.
                            if (trackWidth <= 0f) return
                            // Example: x 75 on a 300px track gives 0.25; positions left or right
                            // of the track clamp to 0 or 1.
                            val fraction = (x / trackWidth).coerceIn(0f, 1f)
                            displayValue = fraction
                            onValueChange(fraction)
                        }

                        // The press position is selected at once, so a tap jumps the thumb there.
                        select(down.position.x)
                        drag(down.id) { change ->
                            select(change.position.x)
                            change.consume()
                        }
                    }
                }
                .onSizeChanged { trackWidth = it.width.toFloat() },
        ) {
            // Half the height on both axes gives fully rounded ends.
            val cornerRadius = CornerRadius(size.height / 2f, size.height / 2f)

            // Checkerboard behind the semi-transparent gradient.
            if (checkered) {
                // Square cells of half the height give exactly two rows; columns step across until
                // the width is covered.
                val cell = size.height / 2f
                if (cell > 0f) {
                    var column = 0
                    var x = 0f
                    while (x < size.width) {
                        for (row in 0..1) {
                            // The colour alternates on the parity of column plus row to form a
                            // chequer; the last column is cut to the remaining width so it stays
                            // inside the canvas.
                            drawRect(
                                color = if ((column + row) % 2 == 0) Color.LightGray else Color.White,
                                topLeft = Offset(x, row * cell),
                                size = Size(minOf(cell, size.width - x), cell),
                            )
                        }
                        x += cell
                        column++
                    }
                }
            }

            // Drawn after the checkerboard so transparent parts of the gradient show the cells
            // behind; the checkerboard itself has square corners.
            drawRoundRect(brush = gradient, cornerRadius = cornerRadius)

            // displayValue is read inside the draw block, so each drag step redraws the thumb at
            // the new fraction.
            val fraction = displayValue
            // The thumb color comes from thumbColor at the displayed position.
            drawThumb(
                center = Offset(fraction * size.width, size.height / 2f),
                thumbSizePx = thumbSizePx,
                strokeWidthPx = strokeWidthPx,
                thumbColor = thumbColor(fraction),
            )
        }
    }
}

/** Mode selector plus HEX / component / alpha input fields for direct text color entry. */
@Composable
fun RgbInputRow(
    hue: Float,
    saturation: Float,
    value: Float,
    alpha: Float,
    onColorChange: (Float, Float, Float) -> Unit,
    onAlphaChange: (Float) -> Unit,
    modifier: Modifier,
    fieldHeight: Dp = 40.dp,
    cornerRadius: Dp = 8.dp,
    spacing: Dp = 8.dp,
) {
    // Chooses which fields are shown; it is local to this row and starts at HEX.
    var inputMode     by remember { mutableStateOf(InputMode.HEX) }

    // Packed colour with alpha 255; r, g and b are taken from its byte lanes below.
    val currentRgb = remember(hue, saturation, value) {
        android.graphics.Color.HSVToColor(floatArrayOf(hue, saturation, value))
    }
    val r = (currentRgb shr 16) and 0xFF
    val g = (currentRgb shr 8) and 0xFF
    val b = currentRgb and 0xFF

    // Each text state is keyed on its source values, so an outside change resets the text while
    // typing only edits the local string until Done; HSV (0, 1, 1) shows FF0000.
    var hexText  by remember(hue, saturation, value) { mutableStateOf(String.format("%02X%02X%02X", r, g, b)) }
    var currentR by remember(r) { mutableStateOf(r.toString()) }
    var currentG by remember(g) { mutableStateOf(g.toString()) }
    var currentB by remember(b) { mutableStateOf(b.toString()) }

    // H, S and V are all shown on a 0..255 scale, so hue 180 shows as 128.
    val hueComponent = (hue / 360f * 255f).roundToInt().coerceIn(0, 255)
    val satComponent = (saturation * 255f).roundToInt().coerceIn(0, 255)
    val valueComponent = (255f * value).roundToInt().coerceIn(0, 255)
    var currentH by remember(hueComponent) { mutableStateOf(hueComponent.toString()) }
    var currentS by remember(satComponent) { mutableStateOf(satComponent.toString()) }
    var currentV by remember(valueComponent) { mutableStateOf(valueComponent.toString()) }

    // Alpha is shown as a whole percentage, so 0.5 shows 50.
    var alphaStr by remember(alpha) { mutableStateOf((100f * alpha).roundToInt().toString()) }

    val focusManager = LocalFocusManager.current
    // Minimum width of the middle cell.
    val fieldWidth = 220.dp
    val textStyle = LocalTextStyle.current.copy(
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
    )

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Menu open flag: set by a click on the mode cell, cleared on dismiss or after a mode is
        // chosen.
        var menuExpanded by remember { mutableStateOf(false) }

        // Input mode selector.
        InputCell(
            height = fieldHeight,
            cornerRadius = cornerRadius,
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .clickable { menuExpanded = true },
        ) {
            Text(text = inputMode.name, style = textStyle)
            DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                // One item per InputMode value, labelled with the constant's name.
                InputMode.values().forEach { mode ->
                    DropdownMenuItem(
                        text = { Text(text = mode.name, style = textStyle) },
                        onClick = {
                            inputMode = mode
                            menuExpanded = false
                        },
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(spacing))

        // Color value fields for the selected mode.
        InputCell(
            height = fieldHeight,
            cornerRadius = cornerRadius,
            modifier = Modifier
                .weight(1f)
                .widthIn(min = fieldWidth),
        ) {
            // HEX and RGB have their own branches, and every other InputMode value shows H/S/V
            // fields whose 0..255 numbers are scaled back to degrees and fractions, so H 128
            // becomes about 180.7 degrees.
            when (inputMode) {
                InputMode.HEX -> ColorInputField(
                    modifier = Modifier.weight(1f),
                    value = hexText,
                    onValueChange = { hexText = it },
                    onDone = {
                        hexText.toIntOrNull(16)?.let { rgb ->
                            val hsv = FloatArray(3)
                            // Bits 16..23, 8..15 and 0..7 are read as red, green and blue, so
                            // 00FF80 maps straight to those channels; text that does not parse
                            // changes nothing, but focus is still cleared.
                            android.graphics.Color.RGBToHSV(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF, hsv)
                            onColorChange(hsv[0], hsv[1], hsv[2])
                        }
                        focusManager.clearFocus()
                    },
                    textStyle = textStyle,
                    keyboardType = KeyboardType.Ascii,
                )

                // Each channel goes through parseColorComponent, so empty or bad text becomes 0
                // and 300 becomes 255.
                InputMode.RGB -> ComponentInputRow(
                    first = currentR,
                    second = currentG,
                    third = currentB,
                    onFirstChange = { currentR = it },
                    onSecondChange = { currentG = it },
                    onThirdChange = { currentB = it },
                    onDone = {
                        val hsv = FloatArray(3)
                        android.graphics.Color.RGBToHSV(
                            parseColorComponent(currentR),
                            parseColorComponent(currentG),
                            parseColorComponent(currentB),
                            hsv,
                        )
                        onColorChange(hsv[0], hsv[1], hsv[2])
                        focusManager.clearFocus()
                    },
                    textStyle = textStyle,
                )

                else -> ComponentInputRow(
                    first = currentH,
                    second = currentS,
                    third = currentV,
                    onFirstChange = { currentH = it },
                    onSecondChange = { currentS = it },
                    onThirdChange = { currentV = it },
                    onDone = {
                        onColorChange(
                            parseColorComponent(currentH) / 255f * 360f,
                            parseColorComponent(currentS) / 255f,
                            parseColorComponent(currentV) / 255f,
                        )
                        focusManager.clearFocus()
                    },
                    textStyle = textStyle,
                )
            }
        }

        Spacer(modifier = Modifier.width(spacing))

        // Alpha percentage.
        InputCell(height = fieldHeight, cornerRadius = cornerRadius) {
            // The number is clamped to 0..100 and divided by 100, so 150 becomes alpha 1;
            // non-numeric text is dropped.
            ColorInputField(
                value = alphaStr,
                onValueChange = { alphaStr = it },
                onDone = {
                    alphaStr.toIntOrNull()?.let { onAlphaChange(it.coerceIn(0, 100) / 100f) }
                    focusManager.clearFocus()
                },
                textStyle = textStyle,
                keyboardType = KeyboardType.Number,
            )
        }
    }
}

/** Rounded, translucent cell that hosts the picker inputs in a row. */
@Composable
fun InputCell(
    height: Dp,
    cornerRadius: Dp,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Clip comes before background, so the translucent fill takes the rounded shape even though it
    // is painted with RectangleShape.
    Row(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(Color(0x1FFFFFFF), RectangleShape)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** Parse a single color component, clamped to 0..255; invalid text gives 0. */
fun parseColorComponent(s: String): Int =
    s.toIntOrNull()?.coerceIn(0, 255) ?: 0

/** Three component fields separated by dividers. */
@Composable
fun ComponentInputRow(
    first: String,
    second: String,
    third: String,
    onFirstChange: (String) -> Unit,
    onSecondChange: (String) -> Unit,
    onThirdChange: (String) -> Unit,
    onDone: () -> Unit,
    textStyle: TextStyle,
) {
    // The fields share the width equally through weight and all commit through one onDone, so
    // finishing any one of them sends all three values.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ColorInputField(
            modifier = Modifier.weight(1f),
            value = first,
            onValueChange = onFirstChange,
            onDone = onDone,
            textStyle = textStyle,
            keyboardType = KeyboardType.Number,
        )
        ColorPickerDivider()
        ColorInputField(
            modifier = Modifier.weight(1f),
            value = second,
            onValueChange = onSecondChange,
            onDone = onDone,
            textStyle = textStyle,
            keyboardType = KeyboardType.Number,
        )
        ColorPickerDivider()
        ColorInputField(
            modifier = Modifier.weight(1f),
            value = third,
            onValueChange = onThirdChange,
            onDone = onDone,
            textStyle = textStyle,
            keyboardType = KeyboardType.Number,
        )
    }
}

/** Single-line text field for a color value; [onDone] also fires when focus is lost. */
@Composable
fun ColorInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    textStyle: TextStyle,
    keyboardType: KeyboardType,
    width: Dp? = null,
) {
    // Holds the previous focus state, so onDone fires only on a change from focused to unfocused
    // and not on the first unfocused callback.
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val mergedStyle = LocalTextStyle.current.merge(textStyle)

    // Without a width the field is at least 36.dp wide; keyboard Done and focus loss both call
    // onDone, so a Done handler that clears focus causes a second call.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .then(if (width != null) Modifier.width(width) else Modifier.widthIn(min = 36.dp))
            .focusRequester(focusRequester)
            .onFocusChanged { state ->
                if (isFocused && !state.isFocused) onDone()
                isFocused = state.isFocused
            },
        textStyle = mergedStyle,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        singleLine = true,
        cursorBrush = SolidColor(LocalContentColor.current),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) { innerTextField() }
        },
    )
}

/** Thin vertical divider between input fields. */
@Composable
fun ColorPickerDivider() {
    // 1.dp wide and 55% of the row height, centred by the row's vertical alignment.
    Box(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .width(1.dp)
            .fillMaxHeight(0.55f)
            .background(Color(0x40FFFFFF), RoundedCornerShape(0.dp)),
    )
}

/** Draw a thumb (circle with border) at its dragged position. */
fun DrawScope.drawThumb(
    center: Offset,
    thumbSizePx: Float,
    strokeWidthPx: Float,
    thumbColor: Color,
) {
    // Used as the shadow blur radius, twice the stroke, so 4px for a 2px stroke.
    val shadowOffset = strokeWidthPx * 2f
    val shadowColor  = Color.Black.copy(alpha = 0.3f).toArgb()
    // The white stroke below is centred on this radius, so half of its width lies outside the
    // filled circle.
    val radius = thumbSizePx / 2f + strokeWidthPx

    drawCircle(
        color  = thumbColor,
        radius = radius,
        center = center,
    )

    // Soft shadow ring around the thumb.
    if (strokeWidthPx > 0f && shadowOffset > 0f) {
        // The shadow layer is set on the framework Paint, so this ring is drawn directly on the
        // native canvas.
        val nativeCanvas = drawContext.canvas.nativeCanvas
        // sharedPaint is one global object, so each property this ring relies on is set again on
        // every call.
        sharedPaint.isAntiAlias = true
        sharedPaint.style = Paint.Style.STROKE
        sharedPaint.strokeWidth = 2f * strokeWidthPx
        sharedPaint.color = shadowColor
        sharedPaint.alpha = 1
        sharedPaint.setShadowLayer(
            shadowOffset, 0f, 0f, shadowColor,
        )

        nativeCanvas.drawCircle(
            center.x,
            center.y,
            radius,
            sharedPaint,
        )
    }

    if (strokeWidthPx > 0f) {
        drawCircle(
            color  = Color.White,
            radius = radius,
            center = center,
            style  = Stroke(
                width = strokeWidthPx,
            ),
        )
    }
}

// The forms the decompiled restart lambdas (ColorBoxContent, ColorDotContent, HexInputContent,
// TextFieldContent, GradientSliderContent, ChannelUpdater) call: packed colours as Long, sizes
// as Float, the keyboard type as its Int, the composer handed over.

@JvmName("ColorPicker")
fun colorPickerRestart(color: Long, onColorChange: (Color) -> Unit, modifier: Modifier, widthDp: Float, heightDp: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.core.composeInto(composer) { ColorPicker(Color(color.toULong()), onColorChange, modifier, widthDp.dp, heightDp.dp) }

/**
 * Unpacks the Long with toULong into a Color and passes the rest unchanged to drawAlphaSlider
 * inside app.core.composeInto.
 */
@JvmName("drawAlphaSlider")
fun drawAlphaSliderRestart(color: Long, value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.core.composeInto(composer) { drawAlphaSlider(Color(color.toULong()), value, onValueChange, modifier) }

/**
 * Passes the three strings, their callbacks, onDone and the style to ComponentInputRow in the same
 * order.
 */
@JvmName("RgbTextFields")
fun rgbTextFieldsRestart(
    first: String, second: String, third: String,
    onFirstChange: (String) -> Unit, onSecondChange: (String) -> Unit, onThirdChange: (String) -> Unit,
    onDone: () -> Unit, textStyle: TextStyle, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.core.composeInto(composer) { ComponentInputRow(first, second, third, onFirstChange, onSecondChange, onThirdChange, onDone, textStyle) }

@JvmName("ColorInputField")
fun colorInputFieldRestart(
    modifier: Modifier?, value: String, onValueChange: (String) -> Unit, onDone: () -> Unit, textStyle: TextStyle,
    keyboardType: Int, width: Dp?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = app.core.composeInto(composer) {
    // The Int is mapped by the cases written here: 2 gives Ascii, 3 gives Number, any other value
    // gives Text; a null modifier becomes Modifier.
    val type = when (keyboardType) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        else -> KeyboardType.Text
    }
    ColorInputField(modifier ?: Modifier, value, onValueChange, onDone, textStyle, type, width)
}

/**
 * The Float sizes are read as dp, so 40f for fieldHeight becomes 40.dp.
 */
@JvmName("RgbInputRow")
fun rgbInputRowRestart(
    hue: Float, saturation: Float, value: Float, alpha: Float,
    onColorChange: (Float, Float, Float) -> Unit, onAlphaChange: (Float) -> Unit, modifier: Modifier,
    fieldHeight: Float, cornerRadius: Float, spacing: Float, composer: androidx.compose.runtime.Composer, changed: Int,
) = app.core.composeInto(composer) {
    RgbInputRow(hue, saturation, value, alpha, onColorChange, onAlphaChange, modifier, fieldHeight.dp, cornerRadius.dp, spacing.dp)
}

/**
 * ColorPicker's notifyColorChanged in the form ChannelUpdater calls it: the HSVA colour of the
 * four states (alpha, hue, saturation, value) handed to [onColorChange].
 */
fun notifyColorChanged(
    onColorChange: (Color) -> Unit,
    alpha: androidx.compose.runtime.SnapshotMutableFloatStateImpl,
    hue: androidx.compose.runtime.SnapshotMutableFloatStateImpl,
    saturation: androidx.compose.runtime.SnapshotMutableFloatStateImpl,
    value: androidx.compose.runtime.SnapshotMutableFloatStateImpl,
) {
    // Same packing as notifyColorChanged inside ColorPicker, reading floatValue from each state
    // object; alpha is rounded and clamped into 0..255 before HSVToColor.
    onColorChange(
        Color(
            android.graphics.Color.HSVToColor(
                (alpha.floatValue * 255f).roundToInt().coerceIn(0, 255),
                floatArrayOf(hue.floatValue, saturation.floatValue, value.floatValue),
            ),
        ),
    )
}
