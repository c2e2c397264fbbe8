package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The selection's drag forwarding (a0_2): a drag hands its move on and consumes it, a start hands on its point. */
class SelectionDragForwardingTest {
    private class Recorder : TextDragObserver {
        var started: Long? = null
        var moved: Long? = null
        override fun b(startPoint: Long) { started = startPoint }
        override fun e(delta: Long) { moved = delta }
    }

    @Test
    fun dragMoveIsForwardedAndConsumed() {
        val observer = Recorder()
        val change = PointerInputChange(1L, 20L, Offset(13f, 24f), true, 10L, Offset(10f, 20f), true)
        a0_2(observer, 0).invoke(change)
        assertEquals(Offset(3f, 4f).packedValue, observer.moved)
        assertTrue(change.isConsumed)
    }

    @Test
    fun dragStartIsForwarded() {
        val observer = Recorder()
        a0_2(observer, 1).invoke(Offset(5f, 6f))
        assertEquals(Offset(5f, 6f).packedValue, observer.started)
    }
}
