package effects

import common.OverlayContent
import overlay.OverlayScope

/**
 * Runs an overlay's effects (SessionWorker kind 24). The first commit holds no body for it and no
 * file builds SessionWorker kind 24; it returns at once.
 */
object OverlayEffects {
    suspend fun run(scope: OverlayScope, content: OverlayContent): Any? = Unit
}
