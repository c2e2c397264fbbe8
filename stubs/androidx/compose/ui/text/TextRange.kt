// Stand-in for Jetpack Compose's TextRange: a text selection or range, start and end packed in a
// long as the library does (start in the high 32 bits). A plain class (the library's is a value
// class), so the decompiled Java can build it and read packedValue; the library's
// TextRange-impl steps on the packed long are static members under the names the Java calls.
package androidx.compose.ui.text

import androidx.compose.runtime.Immutable

@Immutable
class TextRange(@JvmField val packedValue: Long) {
    val start: Int get() = getStart(packedValue)
    val end: Int get() = getEnd(packedValue)
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min

    override fun equals(other: Any?): Boolean = other is TextRange && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        @JvmField
        val Zero: TextRange = TextRange(0, 0)

        @JvmStatic
        fun getStart(packedValue: Long): Int = (packedValue shr 32).toInt()

        @JvmStatic
        fun getEnd(packedValue: Long): Int = (packedValue and 0xFFFFFFFFL).toInt()

        @JvmStatic
        fun getCollapsed(packedValue: Long): Boolean = getStart(packedValue) == getEnd(packedValue)
    }
}

fun TextRange(start: Int, end: Int): TextRange =
    TextRange((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))

fun TextRange(index: Int): TextRange = TextRange(index, index)
