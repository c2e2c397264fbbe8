// Stand-in for Material 3's Snackbar(snackbarData, modifier, shape, containerColor, contentColor,
// actionColor, actionContentColor, dismissActionContentColor) in its compiled form under the
// decompiled name e6_2.c (colors as packed longs, the changed bits and the defaults mask): hands on
// to the stand-in's Snackbar with the shown snackbar's message and action (u5, SheetInternals.kt);
// colors and shape unused.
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
        invokeComposable(composer) { Snackbar(data.snackbarData(), modifier ?: Modifier) }
    }
}

/** The shown snackbar (u5) as the stand-in's SnackbarData: its message and action label. */
private fun u5.snackbarData(): SnackbarData {
    val shown = this
    return object : SnackbarData {
        override val visuals = object : SnackbarVisuals {
            override val message = shown.a.a
            override val actionLabel = shown.a.b
            override val withDismissAction = false
            override val duration = SnackbarDuration.Short
        }

        override fun performAction() {
            if (shown.b.isActive) shown.b.resumeWith(Result.success(SnackbarResult.ActionPerformed))
        }

        override fun dismiss() {
            if (shown.b.isActive) shown.b.resumeWith(Result.success(SnackbarResult.Dismissed))
        }
    }
}
