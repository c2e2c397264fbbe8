@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package overlay

import android.view.Surface
import app.render2.FrameRenderer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The renderer's suspending calls (declared with a trailing continuation on FrameRenderer) as the
// overlay presenters make them: release hands out a surface, attachSurface takes it back, resize
// sizes it.

internal suspend fun FrameRenderer.release(): Surface =
    suspendCoroutineUninterceptedOrReturn { release(it as ContinuationImpl) }

internal suspend fun FrameRenderer.attachSurface(surface: Surface) {
    suspendCoroutineUninterceptedOrReturn<Any?> { attachSurface(surface, it as ContinuationImpl) }
}

internal suspend fun FrameRenderer.resize(surface: Surface, width: Int, height: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { resize(surface, width, height, it as ContinuationImpl) }
}
