/*
 * Renders a horizontal tick ruler that the user scrolls to pick a value: LogSlider for sizes,
 * SpeedSlider for speeds. Each wrapper builds 41 ticks from nine major steps and hands them to
 * SliderContent, which keeps the ruler's scroll offset in an Animatable, one strokeWidth per tick.
 * Scroll deltas move that offset, and positionToValue and valueToPosition convert between offset
 * and value through CurveSegment pieces and SpeedCurveTable. Two launched effects follow scroll
 * start and stop, and the Canvas leaves all drawing to TickRulerDrawer.
 */
@file:JvmName("LogSliderKt")
package app.support

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import app.editor.actions.CurveSegment
import app.editor.actions.SpeedCurveTable
import app.editor.screen.ValueSelector
import app.theme.HighlightColor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Takes the size as a Long in millionths of a slider unit: 300_000_000 shows as 300, the default,
 * and a scrolled value of 2.5 is reported as 2_500_000.
 */
@Composable
fun LogSlider(
  value: Long,
  onSizeChanged: (Long) -> Unit,
  modifier: Modifier,
  color: Color = MaterialTheme.colorScheme.surface,
  onValueChangeFinished: (Float) -> Unit = { _: Any? -> }
) {
  val steps = listOf(50f, 100f, 200f, 300f, 500f, 1000f, 2000f, 3000f, 5000f)
  // Four evenly spaced minor ticks between each pair of major steps.
  val ticks = remember {
    // Nine steps give eight pairs of five ticks each, plus the first tick, 41 in all; between 50
    // and 100 the list gets 60, 70, 80, 90, 100.
    buildList {
      add(steps.first())
      steps.windowed(2).forEach { (start, end) ->
        val step = (end - start) / 5f
        repeat(4) { i -> add(start + step * (i + 1)) }
        add(end)
      }
    }
  }
  // Holds only the major steps; it is passed on as stepSet to NearestValueEffect and the ruler
  // drawer.
  val ticksSet = remember { steps.toSet() }

  SliderContent(
    modifier = modifier,
    value = value / 1_000_000f,
    ticks = ticks,
    ticksSet = ticksSet,
    selectorStart = remember { ValueSelector(19) },
    selectorEnd = remember { ValueSelector(20) },
    onSizeChanged = remember(onSizeChanged) {
      { newValue: Float -> onSizeChanged((newValue * 1_000_000f).toLong()) }
    },
    onValueChangeFinished = onValueChangeFinished,
    defaultValue = 300f,
    activeColor = color,
    highlightColor = MaterialTheme.colorScheme.primary,
    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
  )
}

@Composable
fun SliderContent(
  modifier: Modifier,
  value: Float,
  ticks: List<Float>,
  ticksSet: Set<Float>,
  selectorStart: (Float) -> Any?,
  selectorEnd: (Float) -> Any?,
  onSizeChanged: (Float) -> Unit,
  onValueChangeFinished: (Float) -> Unit,
  defaultValue: Float = 1f,
  activeColor: Color,
  highlightColor: Color = HighlightColor,
  selectedLabelColor: Color = MaterialTheme.colorScheme.primary,
  labelColor: Color = MaterialTheme.colorScheme.primary,
) {
  // Pixel sizes follow the current density; strokeWidth is also the spacing between neighbouring
  // ticks along the scroll axis.
  val density = LocalDensity.current
  val tickHeight = with(density) { 2.dp.toPx() }
  val strokeWidth = with(density) { 12.dp.toPx() }
  val offset = with(density) { 18.dp.toPx() }
  val labelPadding = with(density) { 16.dp.toPx() }
  val labelSize = with(density) { 24.dp.toPx() }
  val highlightRadius = with(density) { 8.dp.toPx() }

  // Each segment spans one tick interval and an equal share of progress: with 41 ticks, segment i
  // runs from ticks[i] to ticks[i + 1] over progress i/40 to (i + 1)/40.
  val segments = remember(ticks) {
    val logTicks = ticks.map { log10(it) }
    val count = ticks.size - 1
    (0 until count).map { i ->
      CurveSegment(ticks[i], ticks[i + 1], i.toFloat() / count, (i + 1).toFloat() / count)
    }
  }
  val tickCount = ticks.size
  // Created once from the first value; later value changes do not recreate it and reach
  // StepSnapEffect through its key.
  val animatable = remember { Animatable(valueToPosition(strokeWidth, value, tickCount, segments)) }
  val scope = rememberCoroutineScope()

  // A positive delta lowers the offset, clamped to 0 to 40 strokeWidths; the value is reported
  // from the target at once while the snap runs in a coroutine, and the whole delta is returned as
  // consumed.
  val scrollState = rememberScrollableState { delta ->
    val maxOffset = (tickCount - 1) * strokeWidth
    val target = (animatable.value - delta).coerceIn(0f, maxOffset)
    scope.launch { animatable.snapTo(target) }
    onSizeChanged(positionToValue(strokeWidth, target, tickCount, segments))
    delta
  }

  // Restarted whenever the value changes or a scroll starts or ends, cancelling the previous run.
  LaunchedEffect(value, scrollState.isScrollInProgress) {
    StepSnapEffect(scrollState, value, animatable, strokeWidth, tickCount, segments)
  }

  // Keyed only on scroll progress, so it restarts as a scroll starts and again as it ends.
  LaunchedEffect(scrollState.isScrollInProgress) {
    NearestValueEffect(
      onValueChangeFinished = onValueChangeFinished,
      slider = scrollState,
      widthAnimatable = animatable,
      values = ticks,
      strokeWidth = strokeWidth,
      onValueChange = onSizeChanged,
      stepSet = ticksSet,
      tickCount = tickCount,
      speedSegments = segments
    )
  }

  // Remembered without keys, so label colours and text size stay as they were at first
  // composition.
  val selectorPaint = remember {
    Paint().apply {
      color = labelColor.copy(alpha = 0.6f).toArgb()
      isAntiAlias = true
      textAlign = Paint.Align.CENTER
      textSize = with(density) { 12.sp.toPx() }
    }
  }
  val boldPaint = remember {
    Paint().apply {
      color = selectedLabelColor.toArgb()
      isAntiAlias = true
      textAlign = Paint.Align.CENTER
      textSize = with(density) { 12.sp.toPx() }
      typeface = Typeface.DEFAULT_BOLD
    }
  }

  val overscrollEffect = rememberOverscrollEffect()

  val rect = remember { Rect() }

  // Height is labelSize, offset and labelPadding (24 + 18 + 16 dp) plus 2 dp of vertical padding
  // on each side.
  Canvas(
    modifier = modifier
      .fillMaxWidth()
      .height(24.dp + 18.dp + 16.dp + 4.dp)
      .scrollable(
        state = scrollState,
        orientation = Orientation.Horizontal,
        flingBehavior = ScrollableDefaults.flingBehavior()
      )
      .padding(vertical = 2.dp)
      .overscroll(overscrollEffect)
  ) {
    TickRulerDrawer(
      animatable = animatable,
      offset = offset,
      strokeWidth = strokeWidth,
      values = ticks,
      highlightColor = highlightColor,
      tickHeight = tickHeight,
      tickFormatter = selectorStart,
      value = value,
      boldPaint = boldPaint,
      rect = rect,
      highlightRadius = highlightRadius,
      labelSize = labelSize,
      activeColor = activeColor,
      stepSet = ticksSet,
      defaultValue = defaultValue,
      labelColor = labelColor,
      labelPadding = labelPadding,
      valueFormatter = selectorEnd,
      paint = selectorPaint
    )
  }
}

// Maps a value to its scroll offset; non-finite results fall back to 0.
fun positionToValue(
  width: Float,
  position: Float,
  tickCount: Int,
  segments: List<CurveSegment>
): Float {
  // Divides by the full range, (tickCount - 1) × width: an offset of 6 strokeWidths over 41 ticks
  // gives progress 6/40 = 0.15 before the curve lookup.
  val progress = (position / (width * (tickCount - 1))).coerceIn(0.0f, 1.0f)
  val value = SpeedCurveTable.fromLinearProgress(progress, segments)
  return if (value.isFinite()) value else 0f
}

// Maps a scroll offset back to a value; non-finite results fall back to 0.
fun valueToPosition(
  width: Float,
  value: Float,
  tickCount: Int,
  segments: List<CurveSegment>
): Float {
  // Scales the curve's progress back to pixels: progress 0.15 with 41 ticks lands at 6
  // strokeWidths.
  val position = SpeedCurveTable.toLinearProgress(value, segments)
    .times(tickCount - 1)
    .times(width)
  return if (position.isFinite()) position else 0f
}

@Composable
fun SpeedSlider(
  modifier: Modifier,
  value: Float,
  color: Color = MaterialTheme.colorScheme.surface,
  onSpeedChanged: (Float) -> Unit,
  onValueChangeFinished: (Float) -> Unit
) {
  // Same 41-tick layout as LogSlider, with speeds 0.1 to 10 as major steps.
  val steps = listOf(0.1f, 0.5f, 1.0f, 1.5f, 2.0f, 3.0f, 4.0f, 5.0f, 10.0f)
  val ticks = remember {
    buildList {
      add(steps.first())
      steps.windowed(2).forEach { (start, end) ->
        val step = (end - start) / 5f
        // Rounding to three decimals strips float noise: between 0.1 and 0.5 the step is 0.08 and
        // the ticks are 0.18, 0.26, 0.34, 0.42.
        repeat(4) { i -> add(roundToDecimals(3, start + step * (i + 1))) }
        add(end)
      }
    }
  }
  // Unlike the tick list, this set is rebuilt on every composition.
  val ticksSet = steps.toSet()

  // Speeds pass through unscaled, and defaultValue stays at 1f.
  SliderContent(
    modifier = modifier,
    value = value,
    ticks = ticks,
    ticksSet = ticksSet,
    selectorStart = remember { ValueSelector(21) },
    selectorEnd = remember { ValueSelector(22) },
    onSizeChanged = onSpeedChanged,
    onValueChangeFinished = onValueChangeFinished,
    activeColor = color,
  )
}

/**
 * SpeedSlider under the name SpeedSheetContent calls it by, with the colour packed (the Java caller
 * passes a long). onValueChangeFinished receives whether a drag is in progress.
 */
@Composable
fun LogSlider(modifier: Modifier, value: Float, color: Long, onSpeedChanged: (Float) -> Unit, onValueChangeFinished: (Float) -> Unit) =
  SpeedSlider(modifier, value, Color(color.toULong()), onSpeedChanged, onValueChangeFinished)

// Non-finite input yields 0.
fun roundToDecimals(decimals: Int, value: Float): Float {
  if (!value.isFinite()) return 0f
  // With decimals 3 the multiplier is 1000: 0.17999 becomes 179.99, rounds to 180 and returns
  // 0.18.
  val multiplier = 10.0f.pow(decimals)
  return (value * multiplier).roundToInt() / multiplier
}
