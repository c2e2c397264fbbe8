// Stand-in for Compose ui's SuspendingPointerInputModifierNodeImpl (the PointerInputScope of a
// pointerInput handler) and its PointerEventHandlerCoroutine (the AwaitPointerEventScope of
// awaitPointerEventScope) under the decompiled names i0_2 and h0_2. No pointer event is delivered in
// the stand-in: awaitPointerEvent suspends until its coroutine is cancelled.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.suspendCancellableCoroutine

open class i0_2(override val density: Float = 1f, override val fontScale: Float = 1f) : PointerInputScope {
    /** boundsSize, the node's size as a packed IntSize, under the decompiled field name. */
    @JvmField
    var V: Long = 0L

    /** The node's pointer handler (IndexedSuspendLambda body 4 runs it on this scope). */
    lateinit var O: PointerInputEventHandler

    override val size: IntSize get() = IntSize(V)

    /** extendedTouchPadding: the stand-in applies no minimum touch target, so none. */
    val extendedTouchPadding: Size get() = Size.Zero

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        h0_2(this).block()

    /** awaitPointerEventScope, under the name the decompiled Java calls. */
    suspend fun <R> f0(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)
}

class h0_2(@JvmField val D: i0_2) : AwaitPointerEventScope, Density by D {
    override val size: IntSize get() = D.size

    override val currentEvent: PointerEvent = PointerEvent(emptyList())

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { }

    /** awaitPointerEvent, under the name the decompiled callers use. */
    suspend fun a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

    /** extendedTouchPadding as a packed Size, under the name the decompiled callers use. */
    fun b(): Long = D.extendedTouchPadding.packedValue
}
