package composition

import android.app.Application
import androidx.compose.material3.internal.n_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.v_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A shown scope is the host's current scope until it is closed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentHostTest {
    private val scope = object : ContentScope {
        override fun getOffset(coordinates: v_2): Long = 0L
        override fun getPlacement(coordinates: v_2): Rect = Rect.Zero
        override fun getStateHolder(): n0.c_2 = n0.c_2.b
    }

    @Test
    fun scopeIsCurrentUntilClosed() {
        val host = ContentHost(ComposableLambda(0, false, null))
        val closeable = ScopeCloseable(scope)
        @Suppress("UNCHECKED_CAST")
        val block = n_2(host, closeable, null, 6) as suspend () -> Any?
        runBlocking {
            val shown = launch(start = CoroutineStart.UNDISPATCHED) { host.mutex.mutate { block() } }
            assertSame(closeable, host.currentScope.value)
            closeable.close()
            shown.join()
            assertNull(host.currentScope.value)
        }
    }
}
