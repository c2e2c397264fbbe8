package app.video

import android.view.Surface
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The surface step the preview's surface request (IndexedSuspendLambda body 19, ai.k_2) queues on
 * the GL thread: FrameGrabTask hands out a new surface of the view's frame source, and
 * attachSurface takes it back.
 */
@RunWith(RobolectricTestRunner::class)
class SurfaceRequestTest {
    @Test
    fun surfaceStepHandsOutAndTakesBack() = runBlocking {
        val view = VideoView(RuntimeEnvironment.getApplication() as com.lanvavia.LanvaviaApp)
        val surface = suspendCancellableCoroutine<Surface> { FrameGrabTask(this, view, it).run() }
        assertNotNull(view.frameSource.owners[surface])
        DispatchTask(0, view, surface).run()
        assertTrue(view.frameSource.owners.isEmpty())
    }
}
