// Stand-in for an R8-merged Compose text input session under the decompiled name t0.p_2: a(value)
// hands an input value to the session's listener (none on this host).
package t0

import androidx.compose.ui.text.input.g_2

open class p_2(private val listener: ((g_2) -> Unit)? = null) {
    fun a(value: g_2) {
        listener?.invoke(value)
    }
}
