package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colors of a tab list: the surface, the label, the icon, and the two disabled forms.
 */
@Immutable
class TabColors(
    val background: Color,
    val content: Color,
    val selected: Color,
    val disabledContent: Color,
    val disabledSelected: Color
)

/**
 * Sizes and text values of the tab list, after the menu values of Material 3.
 */
object TabTokens {
    val ShadowElevation = 3.dp
    val CornerRadius = 4.dp
    val VerticalPadding = 8.dp
    val ItemStartPadding = 12.dp
    val ItemEndPadding = 12.dp
    val ItemVerticalPadding = 0.dp
    val ItemSpacing = 12.dp
    val ItemVerticalAlignment = Alignment.CenterVertically
    val IconPadding = 0.dp
    val LabelFontSize = 14.sp
    val LabelFontWeight = FontWeight.Medium
    val LabelLetterSpacing = 0.1.sp
    val LabelTextAlign = TextAlign.Start
    val LabelLineHeight = 20.sp
}

/** Receiver of a tab list's content. */
interface TabListScope

private object TabListScopeInstance : TabListScope

@Composable
fun TabListContent(colors: TabColors, content: TabListScope.() -> Unit) {
    TabListScopeInstance.content()
}
