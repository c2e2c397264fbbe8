// Stand-in for Jetpack Compose's pointer input: pointerInput keeps its handler on the chain, where
// the node's semantics show it (action "pointer"); PointerDispatch.kt hands it the pointer events
// of a gesture on the node or on a node inside it.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierElement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

enum class PointerEventPass { Initial, Main, Final }

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
    val type: PointerType = PointerType.Touch
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }

    /** consume, under the name the decompiled Java calls. */
    fun a() = consume()

    /** id, position (packed Offset) and pressed under the decompiled field names; b() is isConsumed. */
    @JvmField
    val a: Long = id
    @JvmField
    val c: Long = position.packedValue
    @JvmField
    val d: Boolean = pressed

    fun b(): Boolean = isConsumed
}

fun PointerInputChange.positionChange(): Offset = position - previousPosition
fun PointerInputChange.changedToUp(): Boolean = !isConsumed && !pressed && previousPressed
fun PointerInputChange.changedToDown(): Boolean = !isConsumed && pressed && !previousPressed
fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = pressed && !previousPressed

/** Outside the bounds of the given size, widened by the touch padding for touch pointers. */
fun PointerInputChange.isOutOfBounds(size: IntSize, extendedTouchPadding: Size): Boolean {
    val padding = if (type == PointerType.Touch) extendedTouchPadding else Size.Zero
    val x = position.x
    val y = position.y
    return x < -padding.width || x > size.width + padding.width ||
        y < -padding.height || y > size.height + padding.height
}

class PointerEvent(val changes: List<PointerInputChange>) {
    /** changes under the decompiled name; c the classification (MotionEvent's, 2 a deep press). */
    @JvmField
    val a: List<PointerInputChange> = changes
    @JvmField
    var c: Int = 0
}

interface AwaitPointerEventScope : Density {
    val size: IntSize
    val currentEvent: PointerEvent
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
        get() = androidx.compose.ui.platform.AndroidViewConfiguration(null, density)
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

interface PointerInputScope : Density {
    val size: IntSize
    val viewConfiguration: androidx.compose.ui.platform.ViewConfiguration
        get() = androidx.compose.ui.platform.AndroidViewConfiguration(null, density)
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}

/** The pointer handler of a node, shown in its semantics. */
class PointerInputElement(val keys: List<Any?>, val handler: PointerInputEventHandler) : SemanticsModifierElement {
    override fun applySemantics(config: SemanticsConfiguration) {
        config.pointerInput = handler
        config.pointerInputs.add(handler)
        config.pointerInputKeys.add(keys)
    }
}

fun Modifier.pointerInput(key1: Any?, block: PointerInputEventHandler): Modifier =
    this then PointerInputElement(listOf(key1), block)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: PointerInputEventHandler): Modifier =
    this then PointerInputElement(listOf(key1, key2), block)

fun Modifier.pointerInput(vararg keys: Any?, block: PointerInputEventHandler): Modifier =
    this then PointerInputElement(keys.toList(), block)

/** The decompiled callers' name for pointerInput with one key. */
object e0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
