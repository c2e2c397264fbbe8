// Stand-in for Compose foundation's TapGestureDetector.kt under the decompiled static helper name
// app.scroll.r2_2: c is awaitFirstDown with its defaults, handing on to the Compose stand-in;
// d is detectTapGestures$default (R8 kept two of its four callbacks; the mask's bits 0-2 default
// onDoubleTap, onLongPress and onPress, bit 3 onTap), handing on to the stand-in's detectTapGestures.
package app.scroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object r2_2 {
    @JvmStatic
    suspend fun c(scope: AwaitPointerEventScope): PointerInputChange = scope.awaitFirstDown()

    /**
     * detectTapGestures with Kotlin's defaults mask, called from Java with the continuation before
     * the mask (as in the first commit): returns COROUTINE_SUSPENDED while the detector waits, else
     * Unit. [first] is the one kept leading callback (onDoubleTap's slot; every caller defaults it),
     * [onTap] the tap callback.
     */
    @JvmStatic
    fun d(
        scope: PointerInputScope,
        first: ((Offset) -> Any?)?,
        onTap: ((Offset) -> Any?)?,
        continuation: Continuation<Any?>,
        mask: Int
    ): Any? {
        val onDoubleTap: ((Offset) -> Unit)? =
            if (mask and 1 != 0 || first == null) null else { offset -> first(offset) }
        val tap: ((Offset) -> Unit)? =
            if (mask and 8 != 0 || onTap == null) null else { offset -> onTap(offset) }
        val block: suspend () -> Unit = {
            scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = tap)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
