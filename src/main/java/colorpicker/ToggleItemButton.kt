/*
 * Draws a 40dp translucent button whose icon is delete when selected is true and add otherwise. A
 * tap runs a remembered PaywallSelectionTask built from every constructor value, so the button
 * itself only routes the tap and picks the icon.
 */
package colorpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.ColorStore
import app.paywall.PaywallSelectionTask
import com.lanvavia.app.R
import d0.b_2
import x0.h2_2
import x0.v0_2
import kotlinx.coroutines.CoroutineScope

/** Add/delete button with a centered icon. */
internal class ToggleItemButton(
    private val onClick: CoroutineScope,
    private val colorIndex: Int?,
    private val onLongPress: ColorStore,
    private val selectedState: v0_2,
    private val interactionSource: h2_2,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke(item: b_2) {
        // Rebuilt when selected, interactionSource, onClick, onLongPress or colorIndex changes;
        // selectedState is not a key, so a new state object alone reuses the previous task.
        val selectionTask1 = remember(selected, interactionSource, onClick, onLongPress, colorIndex) {
            PaywallSelectionTask(
                onClick,
                colorIndex,
                onLongPress,
                selectedState,
                interactionSource,
                selected
            )
        }
        // The tap lambda calls the remembered task, so each click uses the instance that matches
        // the current keys.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White.copy(alpha = 0.1f))
                .clickable(onClick = { selectionTask1() })
        ) {
            // colorIndex may be null and is only forwarded to the task; the icon depends on
            // selected alone.
            Image(
                painter = painterResource(if (selected) R.drawable.ic_delete else R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(Color.White.copy(alpha = 0.85f))
            )
        }
    }
}
