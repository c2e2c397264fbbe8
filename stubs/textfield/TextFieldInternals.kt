// Stand-ins, under the names MediaJob (kinds 2 and 3) gives them, for Compose foundation's legacy
// text field internals: the field's state and text delegate, its layout result holder, the
// default text size and the registry of text input sessions. No text field takes input on the
// host.
package textfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density

/** The text delegate: the style, density and font resolver the field lays out with. */
class TextDelegate(val style: Any?, val density: Density, val fontFamilyResolver: Any?)

/** A text field's state (LegacyTextFieldState). */
class CoreTextFieldState(val textDelegate: TextDelegate)

/** The layout input's text (`z` the string). */
class LayoutText(val z: String)

/** The layout input (`a` the text). */
class LayoutInput(val a: LayoutText)

/** A laid-out text: `a` its input, `b(offset)` the box of a character. */
class LayoutResult(val a: LayoutInput, private val boxes: (Int) -> Rect) {
    fun b(offset: Int): Rect = boxes(offset)
}

/** Holds the field's current layout result. */
class TextLayoutHolder(val value: LayoutResult)

/** The size of one line of default text (packed IntSize: width high, height low). */
fun computeDefaultTextSize(style: Any?, density: Density, fontFamilyResolver: Any?): Long =
    (0L shl 32) or (density.density * 16f).toLong()

/** The sessions text fields have open. */
object TextInputSessions {
    fun stop(state: CoreTextFieldState) {
    }
}
