// Stand-in for Compose animation's AnimationVector under its decompiled name t.o_2, the one vector
// class that Java and Kotlin share (Kotlin: AnimationVector, a typealias in
// androidx.compose.animation.core). The decompiled Java (HandlePainter.updateVelocity) reads and
// writes its components: a(index) get, b() size, c() newVector, e(index, value) set.
package t

abstract class o_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun c(): o_2
    abstract fun e(index: Int, value: Float)

    operator fun get(index: Int): Float = a(index)
    val size: Int get() = b()
    fun newVector(): o_2 = c()
    operator fun set(index: Int, value: Float) = e(index, value)
}
