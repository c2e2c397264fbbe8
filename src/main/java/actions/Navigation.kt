package actions

import androidx.compose.material3.p2_2
import app.root.ConfigBase
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.push
import motion.TooltipTransition

/** Navigation on the root's screen stack (SuspendTaskLambda kind 18): pushes the screen. */
object Navigation {
    @JvmStatic
    fun navigate(navigator: StackNavigation<ConfigBase>, screen: ConfigBase) {
        navigator.push(screen)
    }
}

/**
 * The block a layout node launches once placed (SuspendTaskLambda kind 23, from LaunchedSuspend).
 * The first commit holds no body for it: it runs nothing.
 */
object TooltipAnimator {
    @JvmStatic
    suspend fun run(transition: TooltipTransition, placementScope: p2_2) {
    }
}
