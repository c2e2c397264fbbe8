// Stand-in for Compose animation-core's animateDpAsState under the decompiled name t.e_2.a, for
// Java callers (target value in dp, animation spec, label, then the composer, changed flags and
// defaults mask; a plain function): like the stand-in's animateDpAsState it runs no animation, the
// state holds the target.
package t

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(targetValue: Float, animationSpec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        mutableStateOf(Dp(targetValue))
}
