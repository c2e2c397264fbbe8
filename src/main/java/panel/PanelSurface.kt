package panel

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** The surface an editor panel sits on. */
@Composable
fun PanelSurface(content: @Composable () -> Unit) {
    Surface(content = content)
}
