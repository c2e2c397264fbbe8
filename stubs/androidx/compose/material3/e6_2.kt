// Stand-in for Material 3's Snackbar(snackbarData, modifier, shape, containerColor, contentColor,
// actionColor, actionContentColor, dismissActionContentColor) in its compiled form under the
// decompiled name e6_2.c (colors as packed longs, the changed bits and the defaults mask): hands on
// to the stand-in's Snackbar (which keeps the data's message and action; colors and shape unused).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

object e6_2 {
    @JvmStatic
    fun c(
        data: u5,
        modifier: Modifier?,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) { Snackbar(data as SnackbarData, modifier ?: Modifier) }
    }
}
