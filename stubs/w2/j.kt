// Stand-in for Jetpack Compose's TextAlign under the obfuscated name w2.j that the decompiled code
// builds (`new w2.j(3)`: a class, not the library's inline value class); Kotlin callers name it
// androidx.compose.ui.text.style.TextAlign (a typealias of this class).
package w2

class j(@JvmField val a: Int) {
    val value: Int get() = a

    override fun equals(other: Any?) = other is j && other.a == a
    override fun hashCode() = a
    override fun toString() = when (a) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }

    companion object {
        val Left = j(1)
        val Right = j(2)
        val Center = j(3)
        val Justify = j(4)
        val Start = j(5)
        val End = j(6)
        val Unspecified = j(Int.MIN_VALUE)
    }
}
