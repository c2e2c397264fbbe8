package app.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * What the root draws over everything while the app is busy (Flags2.busyState): a dimmed screen
 * with a spinner in the middle. Called from the root's composer-passing code as (changed, composer).
 */
object BusyOverlay {
    private val overlay: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    @JvmStatic
    fun Content(changed: Int, composer: Composer) {
        composableLambdaInstance(1908112099, true, overlay).invoke(composer, changed)
    }
}
