// Stand-in for the Material 3 widgets the screens call (Surface, buttons, Icon, Card, Switch,
// Slider, progress indicators, dropdown menus, dialogs, bottom sheets, snackbars, Scaffold, top
// app bar, navigation bar): each emits a node named after it, composes its content and records
// the semantics a user acts on (click and enabled; a switch's checked state and change as a
// click; a slider's value and change, and its horizontal drag). Colours, shapes and elevation are not
// applied.
package androidx.compose.material3

import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.EmitLayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

/** A ripple indication; none is drawn. */
fun ripple(bounded: Boolean = true, radius: Dp = Dp.Unspecified, color: Color = Color.Unspecified): Indication =
    object : Indication {}

private fun Modifier.click(enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, null, role, onClick)

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = EmitLayoutNode("Surface", modifier, null, content)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = EmitLayoutNode("Surface", modifier.click(enabled, null, onClick), null, content)

class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object ButtonDefaults {
    val ContentPadding = PaddingValues(Dp(24f), Dp(8f), Dp(24f), Dp(8f))
    @Composable
    fun buttonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    @Composable
    fun textButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ) = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

@Composable
private fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) =
    EmitLayoutNode(kind, modifier.click(enabled, Role.Button, onClick), null) { RowScopeInstance.content() }

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) = ButtonNode("Button", onClick, modifier, enabled, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: ButtonColors? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) = ButtonNode("TextButton", onClick, modifier, enabled, content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = EmitLayoutNode("IconButton", modifier.click(enabled, Role.Button, onClick), null, content)

/** An icon: a node carrying its content description. */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    EmitLayoutNode("Icon", modifier.described(contentDescription), null) {}

private class DescriptionElement(val description: String) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.contentDescription = description
    }
}

private fun Modifier.described(description: String?): Modifier =
    if (description == null) this else this then DescriptionElement(description)

class CardColors(val containerColor: Color, val contentColor: Color)

object CardDefaults {
    @Composable
    fun cardColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) =
        CardColors(containerColor, contentColor)

    @Composable
    fun cardElevation(defaultElevation: Dp = Dp(1f)) = CardElevation(defaultElevation)
}

/** A card's elevation: kept, not drawn. */
class CardElevation(val defaultElevation: Dp)

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) = EmitLayoutNode("Card", modifier, null) { ColumnScopeInstance.content() }

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    colors: CardColors? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) = EmitLayoutNode("Card", modifier.click(enabled, null, onClick), null) { ColumnScopeInstance.content() }

/** A switch's checked state; its change handler is its click (to the other state). */
private class ToggleElement(val checked: Boolean, val enabled: Boolean, val onCheckedChange: ((Boolean) -> Unit)?) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.checked = checked
        config.role = Role.Switch.toString()
        if (onCheckedChange != null) config.onClick = { onCheckedChange.invoke(!checked) }
        if (!enabled) config.enabled = false
    }
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) = EmitLayoutNode("Switch", modifier then ToggleElement(checked, enabled, onCheckedChange), null) { thumbContent?.invoke() }

/** A slider's value and its change handler. */
private class ProgressElement(val value: Float, val enabled: Boolean, val onValueChange: (Float) -> Unit) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.progress = value
        config.onProgressChange = onValueChange
        if (!enabled) config.enabled = false
    }
}

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null
) {
    // A horizontal drag moves the value by the drag's share of the slider's width (its size's, else
    // the window's, as the pointer input is given it), from the value it had when pressed; the
    // release ends the change. The handler is kept while the range and state stay, as Compose keeps
    // a pointerInput whose keys are unchanged.
    val current = androidx.compose.runtime.rememberUpdatedState(value)
    val change = androidx.compose.runtime.rememberUpdatedState(onValueChange)
    val finished = androidx.compose.runtime.rememberUpdatedState(onValueChangeFinished)
    val drag = remember(valueRange, enabled) {
        androidx.compose.ui.input.pointer.PointerInputEventHandler {
            var from = 0f
            var moved = 0f
            detectHorizontalDragGestures(
                onDragStart = { from = current.value; moved = 0f },
                onDragEnd = { finished.value?.invoke() },
            ) { pointer, dx ->
                moved += dx
                val span = valueRange.endInclusive - valueRange.start
                change.value((from + moved / size.width.coerceAtLeast(1) * span).coerceIn(valueRange))
                pointer.consume()
            }
        }
    }
    val dragged = if (enabled) androidx.compose.ui.input.pointer.PointerInputElement(listOf(valueRange), drag) else Modifier
    EmitLayoutNode("Slider", modifier then ProgressElement(value, enabled) { onValueChange(it); onValueChangeFinished?.invoke() } then dragged, null) {}
}

private class ProgressValueElement(val value: Float?) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.progress = value
    }
}

@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    EmitLayoutNode("LinearProgressIndicator", modifier then ProgressValueElement(progress()), null) {}

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    EmitLayoutNode("LinearProgressIndicator", modifier, null) {}

@Composable
fun CircularProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f), trackColor: Color = Color.Unspecified, strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Butt) =
    EmitLayoutNode("CircularProgressIndicator", modifier then ProgressValueElement(progress), null) {}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f), trackColor: Color = Color.Unspecified) =
    EmitLayoutNode("CircularProgressIndicator", modifier, null) {}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) =
    EmitLayoutNode("HorizontalDivider", modifier, null) {}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    shadowElevation: Dp = Dp(0f),
    content: @Composable ColumnScope.() -> Unit
) {
    // The menu's popup takes the back press while it shows: it asks to be dismissed.
    androidx.activity.compose.BackHandler(expanded) { onDismissRequest() }
    if (expanded) EmitLayoutNode("DropdownMenu", modifier, null) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true
) = EmitLayoutNode("DropdownMenuItem", modifier.click(enabled, null, onClick), null) {
    leadingIcon?.invoke()
    text()
    trailingIcon?.invoke()
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified
) {
    // The dialog's window takes the back press while it shows: it asks to be dismissed.
    androidx.activity.compose.BackHandler { onDismissRequest() }
    EmitLayoutNode("AlertDialog", modifier, null) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A bottom sheet's value; show and hide change it at once. */
class SheetState(val skipPartiallyExpanded: Boolean, initialValue: SheetValue = SheetValue.Hidden) {
    private val state = mutableStateOf(initialValue)
    val currentValue: SheetValue get() = state.value
    val targetValue: SheetValue get() = state.value
    val isVisible: Boolean get() = state.value != SheetValue.Hidden

    suspend fun show() { state.value = SheetValue.Expanded }
    suspend fun hide() { state.value = SheetValue.Hidden }
    suspend fun expand() { state.value = SheetValue.Expanded }
    suspend fun partialExpand() { state.value = SheetValue.PartiallyExpanded }
}

@Composable
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
    remember { SheetState(skipPartiallyExpanded, SheetValue.Expanded) }

object BottomSheetDefaults {
    @Composable
    fun DragHandle(modifier: Modifier = Modifier) = EmitLayoutNode("DragHandle", modifier, null) {}
}

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    dragHandle: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The sheet's window takes the back press while it shows: it asks to be dismissed.
    androidx.activity.compose.BackHandler { onDismissRequest() }
    EmitLayoutNode("ModalBottomSheet", modifier, null) {
        dragHandle?.invoke()
        ColumnScopeInstance.content()
    }
}

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

/** The snackbar on show: its visuals and how it ends (dismiss or action). */
interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

/**
 * Shows one snackbar at a time; showSnackbar returns when it is dismissed or its action runs. The
 * class is x5_2, the name the decompiled Java builds it under (`new x5_2()`).
 */
typealias SnackbarHostState = x5_2

class x5_2 {
    private val mutex = Mutex()
    private val current = mutableStateOf<SnackbarData?>(null)
    val currentSnackbarData: SnackbarData? get() = current.value

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                current.value = u5(u5.Visuals(message, actionLabel, withDismissAction, duration), continuation)
            }
        } finally {
            current.value = null
        }
    }

    companion object {
        /**
         * showSnackbar(message, actionLabel) with its defaults mask, called with its continuation
         * (decompiled x5_2.b): answers as a suspend call.
         */
        @JvmStatic
        fun b(state: x5_2, message: String, actionLabel: String?, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? =
            (suspend { state.showSnackbar(message, if (mask and 2 != 0) null else actionLabel) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

@Composable
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) =
    EmitLayoutNode("Snackbar", modifier, null) {
        Text(snackbarData.visuals.message)
        snackbarData.visuals.actionLabel?.let { label ->
            TextButton(onClick = { snackbarData.performAction() }) { Text(label) }
        }
    }

@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
) = EmitLayoutNode("SnackbarHost", modifier, null) {
    val shown = hostState.currentSnackbarData
    // As material3's host: a snackbar is dismissed once its duration has passed (Short 4 s, Long
    // 10 s; an Indefinite one stays until its action or a dismiss), so showSnackbar returns.
    LaunchedEffect(shown) {
        val millis = when (shown?.visuals?.duration) {
            SnackbarDuration.Short -> 4000L
            SnackbarDuration.Long -> 10000L
            else -> return@LaunchedEffect
        }
        kotlinx.coroutines.delay(millis)
        shown.dismiss()
    }
    shown?.let { snackbar(it) }
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit
) = EmitLayoutNode("Scaffold", modifier, null) {
    topBar()
    content(PaddingValues())
    bottomBar()
    floatingActionButton()
    snackbarHost()
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {}
) = EmitLayoutNode("TopAppBar", modifier, null) {
    navigationIcon()
    title()
    RowScopeInstance.actions()
}

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    tonalElevation: Dp = Dp(0f),
    content: @Composable RowScope.() -> Unit
) = EmitLayoutNode("NavigationBar", modifier, null) { RowScopeInstance.content() }

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    alwaysShowLabel: Boolean = true
) = EmitLayoutNode("NavigationBarItem", modifier.click(enabled, Role.Tab, onClick) then SelectedElement(selected), null) {
    icon()
    label?.invoke()
}

private class SelectedElement(val selected: Boolean) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.checked = selected
    }
}
