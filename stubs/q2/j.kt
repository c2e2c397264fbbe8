// Stand-in for Jetpack Compose's FontWeight under the obfuscated name q2.j that the decompiled code
// names (type q2.j, static weights q2.j.B / D / E); Kotlin callers name it
// androidx.compose.ui.text.font.FontWeight (a typealias of this class). E is Medium (a caller
// names it so: `FontWeight medium = FontWeight.E`); nothing in the code says which weights B and
// D are: they are taken as Normal and SemiBold.
package q2

import androidx.compose.runtime.Immutable

@Immutable
class j(@JvmField val a: Int) : Comparable<j> {
    val weight: Int get() = a

    override fun compareTo(other: j): Int = a.compareTo(other.a)
    override fun equals(other: Any?) = other is j && other.a == a
    override fun hashCode() = a
    override fun toString() = "FontWeight(weight=$a)"

    companion object {
        val Thin = j(100)
        val ExtraLight = j(200)
        val Light = j(300)
        val Normal = j(400)
        val Medium = j(500)
        val SemiBold = j(600)
        val Bold = j(700)
        val ExtraBold = j(800)
        val Black = j(900)

        @JvmField val B: j = Normal
        @JvmField val D: j = SemiBold
        @JvmField val E: j = Medium
    }
}
