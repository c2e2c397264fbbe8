// Stand-ins for Compose UI's Android platform internals that SuspendTaskLambda's kinds name
// (5, 7, 13, 14, 15): the accessibility manager Compose asks for a snackbar's timeout
// (AccessibilityService, its Android form over the system AccessibilityManager, and the API 29
// recommended-timeout call), the MotionDurationScale key (AnimationPolicy.KEY), the text input
// host and its session scope, the view's composition-context tag, and a window's state holder.
package platform

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.text.input.y_2
import kotlin.coroutines.CoroutineContext

interface AccessibilityService

class AndroidAccessibilityService(val manager: AccessibilityManager) : AccessibilityService

object AccessibilityTimeouts {
    @JvmStatic
    fun recommended(manager: AccessibilityManager, originalTimeout: Int, uiContentFlags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags)
}

object AnimationPolicy {
    @JvmField
    val KEY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

interface InputSessionScope

class TextInputHost(val inputService: y_2)

object ViewCompositionContext {
    @JvmStatic
    fun of(view: View): Any? = view.getTag(com.lanvavia.app.R.id.androidx_compose_ui_view_composition_context)
}

class WindowState {
    var state: Any? = null
}

/**
 * Stands in, under the name MediaJob (kind 6) gives it, for Compose UI's platform text input
 * session: its view, and startInputMethod, which runs until cancelled (no input method on the
 * host, so it just waits).
 */
class TextInputSession(val view: android.view.View) {
    suspend fun startInputMethod(request: Any?): Nothing = kotlinx.coroutines.awaitCancellation()
}
