package share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The share screen and its top bar under the object name the root (Kotlin) and the selection
 * package's lambda (Java) call them by, each taking the composer as those callers pass it.
 */
object ShareScreenKt {
    @Suppress("UNCHECKED_CAST")
    private fun composeInto(composer: Composer, content: @Composable () -> Unit) {
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun ShareScreen(component: SharePlayerComponent, composer: Composer, changed: Int) = composeInto(composer) { share.ShareScreen(component) }

    @JvmStatic
    fun ShareTopBar(component: SharePlayerComponent, modifier: Modifier, composer: Composer, changed: Int) =
        composeInto(composer) { share.ShareTopBar(component, modifier) }
}
