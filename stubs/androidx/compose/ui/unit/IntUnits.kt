// Stand-in for Jetpack Compose's IntSize and IntOffset: two ints packed in a long as the library
// does (first in the high 32 bits).
package androidx.compose.ui.unit

import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

@Immutable
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    operator fun component1(): Int = width
    operator fun component2(): Int = height

    override fun toString() = "${width}x$height"

    companion object {
        val Zero = IntSize(0, 0)
    }
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())
val IntSize.center: IntOffset get() = IntOffset(width / 2, height / 2)

@Immutable
@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    operator fun component1(): Int = x
    operator fun component2(): Int = y
    operator fun plus(other: IntOffset): IntOffset = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset): IntOffset = IntOffset(x - other.x, y - other.y)

    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0, 0)

        /** box-impl under a name the decompiled Java can call: the boxed IntOffset of a packed long. */
        @JvmStatic
        fun box_impl(value: Long): Any = IntOffset(value)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xffffffffL))

fun IntOffset.toOffset(): Offset = Offset(x.toFloat(), y.toFloat())
