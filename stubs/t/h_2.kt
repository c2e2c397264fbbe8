// Stand-in for Compose animation-core's AnimationScope under its decompiled name t.h_2: the scope an
// animation's per-frame block runs in. `e` is the value state, `f` the velocity (b() hands it
// out), a() cancelAnimation. The stand-in's animations jump to their target, so a scope holds one
// value and one velocity.
package t

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class h_2(initialValue: Any?, @JvmField val f: Any?, private val onCancel: () -> Unit = {}) {
    @JvmField
    val e: MutableState<Any?> = mutableStateOf(initialValue)

    val value: Any? get() = e.value

    /** The velocity (getVelocity). */
    fun b(): Any? = f

    /** cancelAnimation: ends the animation. */
    fun a() = onCancel()
}
