package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The root screen's frame: the content fills the screen (it draws the bottom bar itself), and the
 * snackbar host sits at the bottom, lifted by the bar's height so messages show above the bar.
 */
object RootScaffold {
    @JvmStatic
    @Composable
    fun render(
        snackbarHostState: SnackbarHostState,
        barHeight: Float = 0f,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Box(Modifier.fillMaxSize()) {
            content(PaddingValues(0.dp))
            SnackbarHost(
                snackbarHostState,
                Modifier.align(Alignment.BottomCenter).padding(bottom = barHeight.dp),
            )
        }
    }
}
