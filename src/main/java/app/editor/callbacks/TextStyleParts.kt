package app.editor.callbacks

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.timeline2.BackgroundStyle
import app.timeline2.BasicTextStyle
import app.timeline2.Shadow
import app.timeline2.Stroke2
import app.timeline2.TextLayout
import app.timeline2.TextStyle
import com.lanvavia.editor.dto.VisualClip
import com.lanvavia.editor.text.LanvaviaFont
import editor.state.PlaybackComponent

// The text style editor's copies and names over the timeline's text style classes (Java classes
// without Kotlin's copy): each copy builds the class with the named values changed.

/** A background of [color] with the other values at their defaults. */
fun BackgroundStyle(color: Int?): BackgroundStyle = BackgroundStyle(0, color)

fun BackgroundStyle.copy(
    color: Int? = this.color,
    cornerRadius: Float = this.cornerRadius,
    width: Float = this.width,
    height: Float = this.height,
    shape: VisualClip.Text.Style.Background.Shape = this.shape,
): BackgroundStyle = BackgroundStyle(color, cornerRadius, width, height, shape)

val Shadow.offsetX: Float get() = dx
val Shadow.offsetY: Float get() = dy

fun Shadow.copy(
    color: Int? = this.color,
    radius: Float = this.radius,
    offsetX: Float = this.dx,
    offsetY: Float = this.dy,
): Shadow = Shadow(color, radius, offsetX, offsetY)

val Stroke2.thickness: Float get() = width

fun Stroke2.copy(color: Int? = this.color, thickness: Float = this.width): Stroke2 = Stroke2(color, thickness)

fun TextLayout.copy(
    alignment: VisualClip.Text.Style.Layout.Alignment = this.alignment,
    lineSpacing: Float = this.lineSpacing,
    letterSpacing: Float = this.letterSpacing,
): TextLayout = TextLayout(alignment, lineSpacing, letterSpacing)

fun TextStyle.copy(
    basic: BasicTextStyle = this.basic,
    stroke: Stroke2 = this.stroke,
    shadow: Shadow = this.shadow,
    background: BackgroundStyle = this.background,
    layout: TextLayout = this.layout,
    font: LanvaviaFont? = this.font,
): TextStyle = TextStyle(basic, stroke, shadow, background, layout, font)

/** The weights the font offers, by name ("400"...). */
@Suppress("UNCHECKED_CAST")
val BasicTextStyle.fontWeights: List<String> get() = weights as List<String>
val BasicTextStyle.fontWeight: String get() = weight

fun BasicTextStyle.copy(
    color: Int = this.color,
    formats: Set<*> = this.formats,
    fontWeight: String = this.weight,
): BasicTextStyle = BasicTextStyle(color, formats, fontWeight, weights, isEnabledItalic)

/**
 * The text edit sheet's panel (editorPanel's content): ProjectsSheetContent's text sheet (kind 0)
 * for the clip; [expanded] (the sheet's autoFocus) lets the input take focus at once.
 */
@Composable
fun TextEditorPanelContent(expanded: Boolean, editor: PlaybackComponent, textClip: app.timeline2.TextClip) {
    ProjectsSheetContent(expanded, editor, textClip, 0)(Unit)
}

/**
 * One preset in the font tab's row: a tile, outlined while [selected]; a tap picks the preset. What
 * the tile previews is nowhere in the tree, so it shows no text.
 */
@Composable
fun StylePresetItem(
    preset: TextStyle,
    previewSize: Float,
    shape: Shape,
    selected: Boolean,
    onPressedChange: (Boolean) -> Unit,
    onClick: () -> Unit,
) {
    Box(
        Modifier.size(48.dp)
            .border(1.dp, if (selected) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick)
    )
}
