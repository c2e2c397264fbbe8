// Stand-in for Compose animation's AnimationScope under its decompiled name t.h_2: the scope an
// animation's per-frame block runs in. `e` is the value state, b() the velocity, a() cancelAnimation.
// The stand-in's animations jump to their target, so a scope holds one value and one velocity.
package t

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class h_2<T>(initialValue: T, private val velocity: T, private val onCancel: () -> Unit = {}) {
    @JvmField
    val e: MutableState<T> = mutableStateOf(initialValue)

    val value: T get() = e.value

    /** The velocity (getVelocity). */
    fun b(): T = velocity

    /** The velocity vector, under the decompiled field name. */
    val f: Any? get() = velocity

    /** cancelAnimation: ends the animation. */
    fun a() = onCancel()
}
