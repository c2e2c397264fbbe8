/*
 * Builds the Compose controls of a text-clip style editor: a text input row with a done button, a
 * focus-aware text field, a panel wrapper, and parameter sections for background, alignment,
 * shadow, outline and font. Each section takes an immutable style value and an onChange callback.
 * Every control reports an edit by passing onChange a copy of the style with one field changed, so
 * the caller owns the state and feeds the new style back on the next recomposition. The
 * background, shadow and outline sections use a nullable color as their on/off switch and show
 * their other controls only while it is set.
 */
@file:JvmName("TextStyleEditorKt")
@file:JvmMultifileClass
package app.editor.callbacks

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.b_2
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvavia.app.R
import com.lanvavia.editor.dto.VisualClip.Text.Style.Background.Shape
import com.lanvavia.editor.dto.VisualClip.Text.Style.Basic.Format
import com.lanvavia.editor.dto.VisualClip.Text.Style.Layout.Alignment as TextAlignment

import editor.Editor

import panel.PanelSurface

import params.ChoiceParam
import params.ColorParam
import params.EnumParam
import params.MultiEnumParam
import params.OffsetParam
import params.SliderParam
import params.SwitchParam

import textedit.TextEditController

import app.timeline2.BackgroundStyle
import textstyle.LayoutStyle
import textstyle.OutlineStyle
import textstyle.ShadowStyle
import textstyle.TextClipState
import textstyle.TextStyleSpec
import textstyle.textStylePresets

/**
 * Horizontal inset passed as the modifier of every parameter row, which lines the rows up with the
 * 16.dp content padding of the preset LazyRow in fontParams.
 */
private val contentPadding = Modifier.padding(horizontal = 16.dp)

/**
 * Vertical gap between parameter rows inside each section's Column.
 */
private val spacing = Arrangement.spacedBy(16.dp)

/**
 * Holds no text state of its own: edits go to controller.onTextChange together with textClip, and
 * the field shows whatever textClip.text holds on the next recomposition.
 */
@Composable
public fun textInputRow(
    controller: TextEditController,
    textClip: TextClipState,
    focusRequester: FocusRequester,
    onFocusChanged: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    // There is no end padding because the done icon adds its own 16.dp horizontal padding.
    Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp)) {
        textField(
            Modifier.weight(1f),
            textClip.text,
            painterResource(R.drawable.ic_text),
            stringResource(R.string.hint_write_text),
            focusRequester,
            onFocusChanged,
            { controller.onTextChange(textClip, it) },
        )
        // The interaction source is remembered so it survives recomposition, and the unbounded
        // ripple lets the press feedback spread beyond the icon's 24.dp box.
        Image(
            painter = painterResource(R.drawable.ic_done),
            contentDescription = null,
            modifier = b_2.c(
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = { onDone() },
                    )
                    .padding(horizontal = 16.dp)
                    .size(24.dp)
            ),
        )
    }
}

/**
 * Text arrives from the caller as a plain String, while the cursor and selection are kept locally.
 * onValueChange fires only when the string actually changes. The default FocusRequester is
 * remembered at the call site, so callers that need no outside focus control can omit it.
 */
@Composable
public fun textField(
    modifier: Modifier,
    text: String,
    icon: Painter?,
    hint: String,
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Set from onFocusChanged, and drives both the border alpha and the icon tint.
    var isFocused by remember { mutableStateOf(false) }
    // Animating the target color makes the border fade between transparent and half-white instead
    // of popping in and out.
    val borderColor by animateColorAsState(
        targetValue = Color.White.copy(alpha = if (isFocused) 0.5f else 0f),
        label = "",
    )

    // Keeps selection and composition across recompositions while the text itself comes from the caller.
    var textFieldValueState by remember {
        // Starts with the cursor at the end, so "abc" begins with TextRange(3).
        mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length)))
    }
    // Combines the caller's latest text with the locally kept selection and composition.
    // TextFieldValue constrains both ranges to the new text length.
    val textFieldValue = textFieldValueState.copy(text = text)
    // Runs after a successful composition and writes back only when constraining changed a range.
    // For example, the state "hello" with the cursor at 5 and caller text "hi" give a cursor of 2,
    // which is then stored.
    SideEffect {
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    // Keyed on text, so it resets whenever the caller supplies new text. Callbacks that only move
    // the cursor or change composition then compare equal and do not call onValueChange.
    var lastTextValue by remember(text) { mutableStateOf(text) }

    // The background and border share the 8.dp shape. Making the whole row clickable means taps on
    // the icon or the padding also focus the field.
    Row(
        modifier = modifier
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .border(1.5.dp, borderColor, RoundedCornerShape(8.dp))
            .clickable { focusRequester.requestFocus() }
    ) {
        // When the icon is null, the field starts at the row edge with only its own 8.dp padding.
        if (icon != null) {
            // The tint dims to half alpha when unfocused, matching the border.
            Image(
                painter = icon,
                contentDescription = null,
                modifier = b_2.c(Modifier.padding(start = 12.dp).size(24.dp)),
                colorFilter = ColorFilter.tint(
                    if (isFocused) Color.White else Color.White.copy(alpha = 0.5f)
                ),
            )
        }
        // The Box stacks the hint over the field.
        Box {
            // The full newValue is stored on every callback so selection changes are kept even
            // when the text is the same.
            BasicTextField(
                value = textFieldValue,
                onValueChange = { newValue ->
                    textFieldValueState = newValue
                    val textChanged = lastTextValue != newValue.text
                    lastTextValue = newValue.text
                    if (textChanged) {
                        onValueChange(newValue.text)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 12.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The local flag and the caller's callback get the same focus value, so
                        // the border and icon stay in step with the caller's view of focus.
                        isFocused = it.isFocused
                        onFocusChanged(it.isFocused)
                    },
                textStyle = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 16.sp),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
            )
            // The hint uses the field's padding and font size, so it sits where typed text would
            // begin. It is driven by the caller's text, not the local state.
            if (text.isEmpty()) {
                Text(
                    text = hint,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.White.copy(alpha = 0.4f),
                        fontSize = 16.sp,
                    ),
                )
            }
        }
    }
}

/**
 * A null color means no background. Turning the switch on sets opaque black and turning it off
 * sets null. Shape, corner radius, width and height stay in the style while it is off, so they
 * come back when it is turned on again, but the color restarts at black.
 */
@Composable
public fun backgroundParams(modifier: Modifier, style: BackgroundStyle, onChange: (BackgroundStyle) -> Unit) {
    Column(modifier = modifier, verticalArrangement = spacing) {
        val color = style.color
        SwitchParam(
            contentPadding,
            stringResource(R.string.param_text_visible),
            color != null,
            { onChange(style.copy(color = if (it) Color.Black.toArgb() else null)) },
        )
        // Inside this branch color is smart-cast to non-null for ColorParam.
        if (color != null) {
            ColorParam(
                contentPadding,
                stringResource(R.string.param_color),
                color,
                { onChange(style.copy(color = it)) },
            )
            // Offers every Shape entry, labelled by its raw enum name.
            EnumParam(
                contentPadding,
                stringResource(R.string.param_text_background_shape),
                Shape.entries,
                style.shape,
                { it.name },
                { onChange(style.copy(shape = it)) },
            )
            // Each slider replaces one field through copy and leaves the rest of the style as it
            // was.
            SliderParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_corner_radius),
                value = style.cornerRadius,
                onValueChange = { onChange(style.copy(cornerRadius = it)) },
            )
            SliderParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_width),
                value = style.width,
                onValueChange = { onChange(style.copy(width = it)) },
            )
            SliderParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_height),
                value = style.height,
                onValueChange = { onChange(style.copy(height = it)) },
            )
        }
    }
}

/**
 * Passes expanded, editor and textClip through unchanged to the panel content inside the panel
 * surface.
 */
@Composable
public fun editorPanel(editor: Editor, textClip: TextClipState, expanded: Boolean) {
    PanelSurface {
        TextEditorPanelContent(expanded = expanded, editor = editor, textClip = textClip)
    }
}

/**
 * Has no on/off switch, so the alignment and spacing controls are always shown. Alignment options
 * are every enum entry, labelled by name.
 */
@Composable
public fun alignmentParams(modifier: Modifier, style: LayoutStyle, onChange: (LayoutStyle) -> Unit) {
    Column(modifier = modifier, verticalArrangement = spacing) {
        EnumParam(
            contentPadding,
            stringResource(R.string.param_text_alignment),
            TextAlignment.entries,
            style.alignment,
            { it.name },
            { onChange(style.copy(alignment = it)) },
        )
        SliderParam(
            modifier = contentPadding,
            title = stringResource(R.string.param_line_spacing),
            value = style.lineSpacing,
            onValueChange = { onChange(style.copy(lineSpacing = it)) },
        )
        SliderParam(
            modifier = contentPadding,
            title = stringResource(R.string.param_letter_spacing),
            value = style.letterSpacing,
            onValueChange = { onChange(style.copy(letterSpacing = it)) },
        )
    }
}

/**
 * Uses the same null-color toggle as backgroundParams: switching on gives black, and radius and
 * offsets keep their values while it is off.
 */
@Composable
public fun shadowParams(modifier: Modifier, style: ShadowStyle, onChange: (ShadowStyle) -> Unit) {
    Column(modifier = modifier, verticalArrangement = spacing) {
        val color = style.color
        SwitchParam(
            contentPadding,
            stringResource(R.string.param_text_visible),
            color != null,
            { onChange(style.copy(color = if (it) Color.Black.toArgb() else null)) },
        )
        if (color != null) {
            ColorParam(
                contentPadding,
                stringResource(R.string.param_color),
                color,
                { onChange(style.copy(color = it)) },
            )
            SliderParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_radius),
                value = style.radius,
                onValueChange = { onChange(style.copy(radius = it)) },
            )
            // X and Y offsets are edited as separate rows, each changing only its own field.
            OffsetParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_offset_x),
                value = style.offsetX,
                onValueChange = { onChange(style.copy(offsetX = it)) },
            )
            OffsetParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_offset_y),
                value = style.offsetY,
                onValueChange = { onChange(style.copy(offsetY = it)) },
            )
        }
    }
}

/**
 * Uses the same null-color toggle, with thickness as its only other setting.
 */
@Composable
public fun outlineParams(modifier: Modifier, style: OutlineStyle, onChange: (OutlineStyle) -> Unit) {
    Column(modifier = modifier, verticalArrangement = spacing) {
        val color = style.color
        SwitchParam(
            contentPadding,
            stringResource(R.string.param_text_visible),
            color != null,
            { onChange(style.copy(color = if (it) Color.Black.toArgb() else null)) },
        )
        if (color != null) {
            ColorParam(
                contentPadding,
                stringResource(R.string.param_color),
                color,
                { onChange(style.copy(color = it)) },
            )
            SliderParam(
                modifier = contentPadding,
                title = stringResource(R.string.param_text_thickness),
                value = style.thickness,
                onValueChange = { onChange(style.copy(thickness = it)) },
            )
        }
    }
}

/**
 * Clicking a preset replaces the whole style with that preset, which has its background cleared,
 * so the current background and every other field are overwritten. The controls below then edit
 * the basic part of that style.
 */
@Composable
public fun fontParams(modifier: Modifier, style: TextStyleSpec, onChange: (TextStyleSpec) -> Unit) {
    Column(modifier = modifier, verticalArrangement = spacing) {
        // Remembers the last clicked preset so it stays highlighted while the style still equals
        // it.
        var selectedPreset by remember { mutableStateOf<TextStyleSpec?>(null) }
        // Runs whenever style changes. Any edit that makes the style differ from the clicked
        // preset, such as picking a new color, clears the highlight.
        LaunchedEffect(style) {
            if (style != selectedPreset) {
                selectedPreset = null
            }
        }
        // Highlights an item while it is pressed, before the click is delivered.
        var pressedPreset by remember { mutableStateOf<TextStyleSpec?>(null) }
        // Presets are shown without their background.
        val presets = remember {
            // Highlight checks compare against these copies, so a preset is shown as selected only
            // when the style equals its background-free version.
            textStylePresets.map { it.copy(background = BackgroundStyle(null)) }
        }
        // Converted to pixels for the current density; for example, 24.dp at density 2.0 gives 48
        // px.
        val previewSize = with(LocalDensity.current) { 24.dp.toPx() }
        val shape = RoundedCornerShape(8.dp)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // An item is highlighted if it was clicked or is being pressed. Releasing the press
            // sets pressedPreset back to null.
            items(presets) { preset ->
                StylePresetItem(
                    preset = preset,
                    previewSize = previewSize,
                    shape = shape,
                    selected = preset == selectedPreset || preset == pressedPreset,
                    onPressedChange = { pressed -> pressedPreset = if (pressed) preset else null },
                    onClick = {
                        selectedPreset = preset
                        onChange(preset)
                    },
                )
            }
        }
        ColorParam(
            contentPadding,
            stringResource(R.string.param_color),
            style.basic.color,
            { onChange(style.copy(basic = style.basic.copy(color = it))) },
        )
        // The weight choice is hidden when the font offers one weight or none.
        if (style.basic.fontWeights.size > 1) {
            // The weight values serve directly as their own labels.
            ChoiceParam(
                contentPadding,
                stringResource(R.string.param_text_font_weight),
                style.basic.fontWeights,
                style.basic.fontWeight,
                labelOf = { it },
                onSelect = { onChange(style.copy(basic = style.basic.copy(fontWeight = it))) },
            )
        }
        // Several formats can be active at once. The callback receives the whole new selection,
        // which replaces formats in one copy.
        MultiEnumParam(
            contentPadding,
            stringResource(R.string.text_param_style),
            Format.entries,
            style.basic.formats,
            { it.name },
            { onChange(style.copy(basic = style.basic.copy(formats = it))) },
        )
    }
}
