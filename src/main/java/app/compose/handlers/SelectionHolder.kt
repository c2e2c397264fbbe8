package app.compose.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text with links and its latest layout (SwitchLambda kind 0 clips a link's layer to its glyphs;
 * Compose foundation's TextLinkScope).
 */
class SelectionHolder(@JvmField val text: AnnotatedString) {
    @JvmField val layoutResultState: MutableState<TextLayoutResult?> = mutableStateOf(null)

    companion object {
        /** The range cut to the laid-out text's length; null when nothing of it is left. */
        @JvmStatic
        fun clipToText(range: AnnotatedString.Range<*>, layout: TextLayoutResult): TextRange? {
            val length = layout.layoutInput.text.text.length
            val start = minOf(range.start, length)
            val end = minOf(range.end, length)
            return if (start < end) TextRange(start, end) else null
        }
    }
}

/** A shape whose outline is a path (the clip SwitchLambda kind 0 gives a link's layer). */
class PathHolder(@JvmField val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path)
}
