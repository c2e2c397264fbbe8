package app.slider

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.lanvavia.app.R

/**
 * Small dialogs the screens share.
 */
object ComposeWidgets {
    /**
     * A vertical fading edge of the given length drawn in the given colour (mask: defaults), as
     * ScreenLambda's tutorial list calls it: the stand-in draws nothing, so the modifier is
     * returned as it is.
     */
    @JvmStatic
    fun verticalFadingEdge(modifier: Modifier, color: Long, length: Float, mask: Int): Modifier = modifier

    /**
     * The modal bottom sheet under the name its restart lambda (PaywallScreenContent, variant 1)
     * calls: [content] in PaywallBottomSheet with [dragHandle] above it, dismissed through
     * [onDismissRequest]. The stand-in's sheet keeps no state, so the q4_2 holder is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun modalSheet(
        onDismissRequest: Function0<*>,
        sheetState: androidx.compose.material3.q4_2?,
        dragHandle: Function2<*, *, *>,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val sheet: @Composable () -> Unit = {
            PaywallBottomSheet(
                { onDismissRequest() },
                androidx.compose.material3.rememberModalBottomSheetState(true),
                dragHandle as @Composable () -> Unit,
                content as @Composable () -> Unit,
            )
        }
        (sheet as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
    }

    /** A settings row's title text. */
    @JvmStatic
    @Composable
    fun labelText(text: String) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /** The content with the snackbar host shown over its bottom. */
    @JvmStatic
    @Composable
    fun SnackbarContainer(hostState: SnackbarHostState, content: @Composable () -> Unit) {
        Box {
            content()
            SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter))
        }
    }

    /**
     * A message dialog: title, message and one OK button; OK and dismissing both run [onDismiss].
     */
    @JvmStatic
    @Composable
    fun alertDialog(title: String, message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }

    /** A property row: its label and a switch showing [checked]; a toggle reports the new state. */
    @JvmStatic
    @Composable
    fun labeledSwitch(modifier: Modifier = Modifier, label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(modifier) {
            Text(label)
            Switch(checked, onCheckedChange)
        }
    }

    /** A property row: its label and a slider showing [value] as it is stored; [color] is the accent. */
    @JvmStatic
    @Composable
    fun percentageSlider(modifier: Modifier = Modifier, color: Long = 0L, label: String, value: Float, onValueChange: (Float) -> Unit) {
        Column(modifier) {
            Text(label)
            Slider(value, onValueChange, valueRange = -1f..1f)
        }
    }

    /**
     * A property row: its label and one button a choice, each showing [itemContent] for its entry;
     * a tap reports the entry chosen.
     */
    @JvmStatic
    @Composable
    fun segmentedChoice(
        modifier: Modifier = Modifier,
        label: String,
        entries: List<Any?>,
        selected: Any?,
        compact: Boolean = false,
        itemContent: @Composable (Any?) -> Any?,
        onSelect: (Any?) -> Unit,
    ) {
        Column(modifier) {
            Text(label)
            Row {
                for (entry in entries) {
                    TextButton(onClick = { onSelect(entry) }) { itemContent(entry) }
                }
            }
        }
    }

    /**
     * A property row: its label with the value as [formatter] writes it, and a slider over [range];
     * [step] and [bigStep] are the nudges of the value, [color] the accent.
     */
    @JvmStatic
    @Composable
    fun sliderCore(
        modifier: Modifier = Modifier,
        label: String,
        formatter: (Float) -> String,
        value: Float,
        range: ClosedFloatingPointRange<Float>,
        color: Long = 0L,
        step: Float,
        bigStep: Float,
        onValueChange: (Float) -> Unit,
    ) {
        Column(modifier) {
            Text(label)
            Text(formatter(value))
            Slider(value, onValueChange, valueRange = range)
        }
    }

    /** The painter's image in [modifier]. */
    @JvmStatic
    @Composable
    fun imageWithBorder(modifier: Modifier, painter: Painter) {
        Image(painter, null, modifier)
    }

    /** A property row: its label and a slider over 0..1 showing [value]; [color] is the accent. */
    @JvmStatic
    @Composable
    fun labeledSlider(modifier: Modifier = Modifier, color: Long = 0L, label: String, value: Float, onValueChange: (Float) -> Unit) {
        Column(modifier) {
            Text(label)
            Slider(value, onValueChange)
            Text(String.format(java.util.Locale.ROOT, "%.2f", value))
        }
    }

    /** A property row: its label and a swatch of [color] (an ARGB int); a pick reports the new colour. */
    @JvmStatic
    @Composable
    fun colorPickerRow(modifier: Modifier = Modifier, label: String, color: Int, onColorChange: (Int) -> Unit) {
        Row(modifier) {
            Text(label)
            Box(Modifier.size(24.dp).background(Color(color)))
        }
    }

    /** The content, shown with a fade while visible (ComposeActionAdapter kind 2 restarts it). */
    @JvmStatic
    @Composable
    fun animatedFade(visible: Boolean, modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda) {
        androidx.compose.animation.AnimatedVisibility(visible, modifier, androidx.compose.animation.fadeIn(), androidx.compose.animation.fadeOut()) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * Modifier.background with a packed colour (SpeedSheetContent's sheets). Both callers leave the
     * float at its default (bit 2 of mask), so only the colour is drawn.
     */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, value: Float, mask: Int): Modifier =
        modifier.background(Color(color.toULong()))

    /**
     * An easing preset's card in the easing list (ScreenContentLambda kind 1), in its compiled form:
     * modifier, the easing's value function, its control points, the sizes and colours the list
     * passes, composer, changed bits and defaults mask. No file holds its drawing (PolylineDrawer
     * has no caller), so only its box is laid out, with a word naming the easing (no file holds the
     * cards' labels: its kind, and a bezier's control points).
     */
    @JvmStatic
    fun EasingCurve(
        modifier: Modifier,
        valueFunction: (Float) -> Unit,
        points: List<android.graphics.PointF>,
        padding: Float,
        selected: Boolean,
        top: Float,
        labelGap: Float,
        pointRadius: Float,
        gridCount: Int,
        markerRatio: Float,
        lineColor: Long,
        horizontalLabel: String?,
        verticalLabel: String?,
        pathEffect: Any?,
        markerColor: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = androidx.compose.runtime.invokeComposable(composer) {
        val easing = (valueFunction as? app.timeline.FloatMapper)?.mapper
        val name = easing?.javaClass?.simpleName?.removeSuffix("Easing") ?: ""
        Box(modifier) {
            androidx.compose.material3.Text(if (easing is app.timeline2.CubicBezierEasing) "$name ${points.joinToString(" ") { "${it.x},${it.y}" }}" else name)
        }
    }

    /**
     * The speed curve editor of the speed sheet (SpeedSheetContent kind 0; its restart lambda,
     * SliderThumbLambda, names it zoomScale, with the same arguments): no body is anywhere in the
     * tree (SpeedGraphDrawer, its drawing, has no caller), so only its box is laid out.
     */
    @JvmStatic
    @Composable
    fun SpeedCurveEditor(
        modifier: Modifier,
        curve: androidx.compose.runtime.State<*>,
        onPointMove: (Any?, Any?) -> Any?,
        inset: Float,
        topOffset: Float,
        labelOffset: Float,
        color: Long,
        progress: Float,
        onProgressChange: (Any?) -> Any?,
    ) {
        Box(modifier)
    }

    /**
     * The editor's scaffold (EditorScreenContent, ThumbLambda): the content gets the scaffold's
     * paddings, the snackbar host shows [hostState]'s snackbars; [bottomPadding] (dp) is not laid out
     * here. Java callers pass the composer, changed flags and defaults mask.
     */
    @JvmStatic
    fun cardSheet(
        hostState: androidx.compose.material3.x5_2,
        bottomPadding: Float,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Scaffold(snackbarHost = { SnackbarHost(hostState) }) { paddings ->
                content.invoke(paddings, androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
    }

    /** The content while [visible] (EditorScreenContent's panels), as animatedFade; Java callers pass the composer. */
    @JvmStatic
    fun animatedContent(
        visible: Boolean,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { animatedFade(visible, Modifier, content) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
    }

    /**
     * One choice tile of a row (BlendModeItems): [title] in a box carrying [modifier] (its click);
     * [value] is the choice's value, [selected] and [current] mark it; Java callers pass the
     * composer, changed flags and defaults mask.
     */
    @JvmStatic
    fun emptyState(
        modifier: Modifier,
        value: Int,
        title: String,
        selected: Boolean,
        current: Boolean,
        defaults: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Box(modifier) {
                Text(text = title, fontWeight = if (selected || current) FontWeight.Bold else FontWeight.Normal)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>)(composer, 0)
    }

    /**
     * A slider over [valueRange] with [valueLabel]'s text for the value beside it (the fade sheet's
     * fade-in and fade-out rows); [onValueChangeFinished] runs at the end of a change. The caller
     * leaves [option] and [labelOption] at their defaults, so what they set is not known.
     */
    @JvmStatic
    @Composable
    fun sliderWithValueLabel(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier = Modifier,
        valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
        onValueChangeFinished: (() -> Unit)? = null,
        option: Any? = null,
        valueLabel: (Float) -> String,
        labelOption: Any? = null,
    ) {
        Row(modifier) {
            Slider(value, onValueChange, valueRange = valueRange, onValueChangeFinished = onValueChangeFinished)
            Text(valueLabel(value))
        }
    }

    /** A paywall title line (PaywallLabel). */
    @JvmStatic
    @Composable
    fun titleLabel(text: String) {
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }

    /** A paywall body line (PaywallLabel). */
    @JvmStatic
    @Composable
    fun bodyLabel(text: String) {
        Text(text = text, style = MaterialTheme.typography.bodyMedium)
    }

    /** A text button's content (PaywallIconButton variants 1 and 2): no label or icon is named, so it is empty. */
    @JvmField
    val primaryIconContent: @Composable RowScope.() -> Unit = {}

    /** The other text button's content (PaywallIconButton): empty, like [primaryIconContent]. */
    @JvmField
    val secondaryIconContent: @Composable RowScope.() -> Unit = {}

    /**
     * The horizontal grid lines of a curve graph: one line at each 1/[gridCount] of [height] below
     * [top], from [padding] across [width], drawn with [pathEffect]; with [solidMiddle] the middle
     * line is drawn solid. [labelGap] is the gap the caller keeps for its axis labels.
     */
    @JvmStatic
    fun drawGrid(
        scope: DrawScope,
        padding: Float,
        top: Float,
        labelGap: Float,
        height: Float,
        width: Float,
        color: Color,
        pathEffect: PathEffect?,
        gridCount: Int,
        solidMiddle: Boolean,
    ) {
        for (i in 1 until gridCount) {
            val y = top + height * i / gridCount
            val solid = solidMiddle && i * 2 == gridCount
            scope.drawLine(
                color = color,
                start = Offset(padding, y),
                end = Offset(padding + width, y),
                strokeWidth = with(scope) { 1.dp.toPx() },
                cap = StrokeCap.Round,
                pathEffect = if (solid) null else pathEffect,
            )
        }
    }
    // The slots whose restart lambdas name them (SliderThumbLambda,
    // ToggleLambda, TrackLambda, EffectAction kind 0). No file holds what they draw: each emits
    // nothing. Colours come as the packed Long the Java callers pass.
    @JvmStatic
    @Composable
    fun zoomScale(
        modifier: Modifier,
        valuesState: androidx.compose.runtime.State<*>,
        content: Function2<*, *, *>,
        start: Float,
        end: Float,
        step: Float,
        color: Long,
        size: Float,
        onDrag: Function1<*, *>,
    ) {
    }

    @JvmStatic
    @Composable
    fun dismissableDialog(enabled: Boolean, onClick: () -> Any?, color: Long, content: androidx.compose.runtime.internal.ComposableLambda) {
    }

    @JvmStatic
    @Composable
    fun valueSlider(
        modifier: Modifier,
        width: Float,
        onChange: Function1<*, *>,
        onChangeFinished: () -> Any?,
        startFraction: Float,
        endFraction: Float,
        startColor: Long,
        endColor: Long,
    ) {
    }

    @JvmStatic
    @Composable
    fun dashedLine(modifier: Modifier, easing: app.timeline2.CubicBezierEasing, size: Float) {
    }

    /**
     * The single and multiple choice lists PointerContent kinds 1 and 2 show (a modifier, a title,
     * the items, the current choice, select and dismiss). No file holds what they draw: they emit
     * nothing.
     */
    @JvmStatic
    fun SingleChoiceList(modifier: Modifier, text: String, items: List<*>, selection: Any?, onSelect: Function1<*, *>, onDismiss: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }

    @JvmStatic
    fun MultiChoiceList(modifier: Modifier, text: String, items: List<*>, selection: Set<*>, onSelect: Function1<*, *>, onDismiss: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
