// Decompiled names (package v0) of Compose material's ripple: a_2 the ripple node (U whether its
// size is known, V the press interactions waiting for it, f0 adds a ripple for a press, N
// bounded, Q the alpha provider, R its state layer), f_2.a the default state-layer animation.
package v0

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.interaction.PressInteraction

open class a_2 {
    @JvmField var U: Boolean = false
    @JvmField val V: PendingInteractions = PendingInteractions()
    @JvmField var N: Any? = null
    @JvmField var Q: Any? = null
    @JvmField var R: am.e_2? = null

    /** addRipple: the host draws none. */
    open fun f0(interaction: PressInteraction) {}
}

/** The press interactions a ripple node keeps until its size is known (`a` adds one). */
class PendingInteractions {
    @JvmField val items = ArrayList<PressInteraction>()
    fun a(interaction: PressInteraction) {
        items.add(interaction)
    }
}

object f_2 {
    @JvmField
    val a: TweenSpec<Any?> = TweenSpec(15, 0, LinearEasing)
}
