package panels

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R

/** An editor section's header: its title, a back action and a done action. */
@Composable
fun showEditorSection(title: String, onBack: () -> Unit, onDone: () -> Unit) {
    Row {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        Text(title)
        TextButton(onClick = onDone) { Text(stringResource(R.string.done)) }
    }
}
