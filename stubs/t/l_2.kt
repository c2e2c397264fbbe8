// Stand-in for Compose animation's AnimationVector2D under its decompiled name t.l_2 (Kotlin:
// AnimationVector2D, a typealias in androidx.compose.animation.core): the decompiled Java's vector
// converters build it (`new t.l_2(v1, v2)`) and read its values as `a` and `b`.
package t

import androidx.compose.animation.core.AnimationVector

class l_2(@JvmField var a: Float, @JvmField var b: Float) : AnimationVector() {
    override fun a(index: Int): Float = when (index) { 0 -> a; 1 -> b; else -> 0f }
    override fun b(): Int = 2
    override fun c(): t.o_2 = l_2(0f, 0f)
    override fun e(index: Int, value: Float) { when (index) { 0 -> a = value; 1 -> b = value } }

    var v1: Float
        get() = a
        set(v) { a = v }
    var v2: Float
        get() = b
        set(v) { b = v }
}
