package app.audio.picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvavia.root.Analytics

/** The toolbar button (addAudioButton) under the name EditingToolbar calls it by. */
@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    action: Analytics.Action,
    source: Analytics.Source,
    enabled: Boolean? = true,
    color: Any? = null,
    onClick: () -> Any?,
) {
    addAudioButton(modifier, icon, text, action, source, enabled, color, onClick)
}
