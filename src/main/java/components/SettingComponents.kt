package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanvavia.app.R

/** A settings row's title. */
@Composable
fun SettingTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * A settings row with a switch: the icon if any, the title and description, the pro badge while
 * [showProBadge], and the switch showing [checked]; a tap on the switch calls [onClick].
 */
@Composable
fun SettingSwitch(
    modifier: Modifier,
    icon: Painter?,
    title: String,
    description: String?,
    showProBadge: Boolean,
    checked: Boolean,
    onClick: () -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Image(painter = icon, contentDescription = null, modifier = Modifier.padding(end = 16.dp).size(24.dp))
        }
        Column(Modifier.weight(1f).padding(end = 16.dp)) {
            SettingTitle(title, Modifier.padding(bottom = 4.dp))
            if (description != null) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                )
            }
        }
        if (showProBadge) {
            Image(
                painter = painterResource(R.drawable.ic_upgrade),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).size(24.dp),
            )
        }
        Switch(checked = checked, onCheckedChange = { onClick() })
    }
}
