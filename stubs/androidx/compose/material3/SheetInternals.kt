// Stand-ins (part of the Compose stand-in) for material3 internals under their R8 names, as the
// task lambdas (SuspendTaskLambda kinds 4, 5, 6, 23) read them: m5_2 the anchored-draggable state
// a sheet mutation moves, u5 a shown snackbar (its visuals' action label `a.b`, the continuation
// `b` that showSnackbar waits on), p7_2 a tooltip state (`c` show, `b` visible, `a` dismiss).
// (p2_2, the app's merged no-argument lambdas, is in src/main/java.)
package androidx.compose.material3

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CancellableContinuation

class m5_2

class u5(@JvmField val a: Visuals, @JvmField val b: CancellableContinuation<SnackbarResult>) : SnackbarData {
    override val visuals: SnackbarVisuals get() = a

    override fun performAction() {
        if (b.isActive) b.resumeWith(Result.success(SnackbarResult.ActionPerformed))
    }

    override fun dismiss() {
        if (b.isActive) b.resumeWith(Result.success(SnackbarResult.Dismissed))
    }

    class Visuals(
        @JvmField val a: String,
        @JvmField val b: String?,
        override val withDismissAction: Boolean = false,
        override val duration: SnackbarDuration = if (b == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
    ) : SnackbarVisuals {
        override val message: String get() = a
        override val actionLabel: String? get() = b
    }
}

class p7_2 {
    private var visible = false

    suspend fun c(priority: MutatePriority) {
        visible = true
    }

    fun b(): Boolean = visible

    fun a() {
        visible = false
    }
}
