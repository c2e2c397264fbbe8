// Stand-in for Compose animation's AnimationVector1D under its decompiled name t.k_2 (Kotlin:
// AnimationVector1D, a typealias in androidx.compose.animation.core): the decompiled Java's vector
// converters build it (`new t.k_2(value)`) and read its value as `a`.
package t

import androidx.compose.animation.core.AnimationVector

class k_2(@JvmField var a: Float) : AnimationVector() {
    override fun a(index: Int): Float = if (index == 0) a else 0f
    override fun b(): Int = 1
    override fun c(): t.o_2 = k_2(0f)
    override fun e(index: Int, value: Float) { if (index == 0) a = value }

    var value: Float
        get() = a
        set(v) { a = v }
}
