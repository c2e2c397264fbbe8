@file:JvmName("TextStyleEditorKt")
@file:JvmMultifileClass

package app.editor.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.timeline2.BackgroundStyle
import app.timeline2.Shadow
import app.timeline2.Stroke2
import app.timeline2.TextLayout
import app.timeline2.TextStyle

// Second names SpeedSheetContent gives the text style editor's tabs (in the TextStyleEditorKt facade).

/** fontParams. */
@Composable
fun StyleEditor(modifier: Modifier, style: TextStyle, onChange: (TextStyle) -> Unit) = fontParams(modifier, style, onChange)

/** outlineParams. */
@Composable
fun StrokeEditor(modifier: Modifier, style: Stroke2, onChange: (Stroke2) -> Unit) = outlineParams(modifier, style, onChange)

/** shadowParams. */
@Composable
fun ShadowEditor(modifier: Modifier, style: Shadow, onChange: (Shadow) -> Unit) = shadowParams(modifier, style, onChange)

/** backgroundParams. */
@Composable
fun BackgroundEditor(modifier: Modifier, style: BackgroundStyle, onChange: (BackgroundStyle) -> Unit) = backgroundParams(modifier, style, onChange)

/** alignmentParams. */
@Composable
fun LayoutEditor(modifier: Modifier, style: TextLayout, onChange: (TextLayout) -> Unit) = alignmentParams(modifier, style, onChange)
