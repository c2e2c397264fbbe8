/*
 * Renders one 40dp palette swatch and marks it selected when its ARGB int is in a shared
 * set-valued state. Each call reads colors[index], picks a contrasting check-mark tint and builds
 * remembered long-click and click actions that receive the color, its current selection and the
 * shared state. Selection shrinks the corner radius from 8dp to 5dp and shows a tinted done icon.
 */
package colorpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanvavia.app.R
import common.selectionBorder
import d0.b_2
import x0.v0_2

internal class ColorSwatchItem(
    private val colors: List<Int>,
    private val enabled: Boolean,
    private val onSelect: (Int) -> Unit,
    private val selectedState: v0_2
) {
    @Composable
    operator fun invoke(item: b_2, index: Int) {
        val color = colors[index]
        val colorValue = Color(color)
        // selectedState.value must hold a Set, and membership is checked by the Int color value,
        // so duplicate colors in the list show as selected together.
        val isSelected = (selectedState.value as Set<*>).contains(color)
        // Luminance above 0.5 gets a black check: white (1.0) shows black, and pure red (about
        // 0.21) shows white.
        val checkColor = if (colorValue.luminance() > 0.5f) Color.Black else Color.White
        // Keyed on isSelected and color so the action is rebuilt with the current selection
        // instead of keeping an old one.
        val onLongClick = remember(isSelected, color) {
            SelectionToggleAction(isSelected, color, selectedState)
        }
        val onClick = remember(enabled, isSelected, color, onSelect) {
            SwatchClickAction(enabled, isSelected, color, onSelect, selectedState)
        }
        // selectionBorder comes before clip, so the rounded clip does not cut the border, while
        // the background and the click area come after the clip and follow its shape.
        Box(
            modifier = b_2.a(
                item,
                Modifier
                    .size(40.dp)
                    .selectionBorder(isSelected, Color.White)
                    .clip(RoundedCornerShape(if (isSelected) 5.dp else 8.dp))
                    .background(colorValue)
                    .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            )
        ) {
            if (isSelected) {
                Image(
                    painter = painterResource(R.drawable.ic_done),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    colorFilter = ColorFilter.tint(checkColor.copy(alpha = 0.9f))
                )
            }
        }
    }
}
