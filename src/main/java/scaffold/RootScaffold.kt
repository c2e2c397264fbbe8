package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The root screen's frame: the content fills the screen (it draws the bottom bar itself), and the
 * snackbar host sits at the bottom, lifted by the bar's height so messages show above the bar.
 * Called from MainActivity's composer-passing code: (state, bar height, content, composer,
 * changed, defaults).
 */
object RootScaffold {
    @JvmStatic
    fun render(
        snackbarHostState: SnackbarHostState,
        barHeight: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val frame: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                content(PaddingValues(0.dp), currentComposer, 6)
                SnackbarHost(
                    snackbarHostState,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = barHeight.dp),
                )
            }
        }
        composableLambdaInstance(-1922787035, true, frame).invoke(composer, changed)
    }
}
