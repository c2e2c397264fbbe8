/*
 * Compose widgets for a tab list. TabList draws a shadowed, rounded, scrollable surface through
 * SurfaceWithDefaults and passes its non-composable scope lambda to TabListContent. TabItem draws
 * one clickable row with an optional icon and a one-line label. Colors come from a TabColors
 * value, DefaultColors when none is given, and sizes come from TabTokens.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * TabList uses this when no colors are passed; the last two arguments are black at 38% alpha.
 */
val DefaultColors = TabColors(
    Color.White,Color.Black,Color.Black, Color.Black.copy(alpha = 0.38f), Color.Black.copy(alpha = 0.38f))

/**
 * Padding comes before verticalScroll in the chain, so the vertical padding stays fixed around the
 * scrolling area instead of scrolling with the items.
 */
@Composable
fun SurfaceWithDefaults(colors: TabColors, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Items size themselves to the widest one and the list scrolls when it is too tall.
    Column(
        modifier = modifier
            .shadow(TabTokens.ShadowElevation, RoundedCornerShape(TabTokens.CornerRadius))
            .background(colors.background)
            .width(IntrinsicSize.Max)
            .padding(vertical = TabTokens.VerticalPadding)
            .verticalScroll(rememberScrollState()),
        content = content
    )
}

@Composable
fun TabList(modifier: Modifier = Modifier, colors: TabColors = DefaultColors, content: TabListScope.() -> Unit) {
    // The same colors object goes to both the surface background and the item content, so one
    // TabColors styles the whole list.
    SurfaceWithDefaults(colors = colors, modifier = modifier) {
        TabListContent(colors, content)
    }
}

@Composable
fun TabItem(label: String, colors: TabColors, modifier: Modifier, icon: (@Composable (Color) -> Unit)?, onClick: () -> Unit) {
    // Keyed on onClick, this wrapper keeps the same instance across recompositions and is rebuilt
    // only when a new onClick arrives.
    val onItemClick = remember(onClick) { { onClick() } }
    // The horizontal ItemSpacing padding is added on top of the start and end padding, and
    // ItemSpacing also separates the icon from the label.
    Row(
        modifier = modifier
            .clickable(
                enabled = true,
                onClickLabel = label,
                onClick = onItemClick
            )
            .fillMaxWidth()
            .padding(
                start = TabTokens.ItemStartPadding,
                top = TabTokens.ItemVerticalPadding,
                end = TabTokens.ItemEndPadding,
                bottom = TabTokens.ItemVerticalPadding
            )
            .padding(horizontal = TabTokens.ItemSpacing),
        horizontalArrangement = Arrangement.spacedBy(TabTokens.ItemSpacing),
        verticalAlignment = TabTokens.ItemVerticalAlignment
    ) {
        if (icon != null) {
            Box(
                modifier = Modifier.padding(
                    start = TabTokens.IconPadding,
                    end = TabTokens.IconPadding,
                    bottom = TabTokens.IconPadding
                )
            ) {
                // The icon is tinted with colors.selected, while the label uses colors.content.
                icon(colors.selected)
            }
        }

        // The weight makes the label fill the width left after the icon, and maxLines = 1 cuts
        // longer labels to one line.
        BasicText(
            text = label,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = colors.content,
                fontSize = TabTokens.LabelFontSize,
                fontWeight = TabTokens.LabelFontWeight,
                letterSpacing = TabTokens.LabelLetterSpacing,
                textAlign = TabTokens.LabelTextAlign,
                lineHeight = TabTokens.LabelLineHeight
            ),
            maxLines = 1
        )
    }
}
