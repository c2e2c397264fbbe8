/*
 * Turns three MutableState Boolean flags into UI: renderDialogs calls ProjectsScreenKt.ProjectsFab
 * while infoVisible is true, shows an out-of-memory alert while memoryErrorVisible is true and
 * shows a file-not-found alert while fileNotFoundVisible is true. Each alert's dismiss callback is
 * a FlagResetAction that sets its own flag back to false, so the alert is gone the next time
 * renderDialogs reads the flags. launchAction starts a SessionWorker built from this state and an
 * action supplied by the caller.
 */
package app.files;

import androidx.compose.material3.u1_2;

import app.projects.ProjectsScreenKt;
import app.session.SessionWorker;
import app.slider.ComposeWidgets;

import kotlinx.coroutines.CoroutineScope;
import cl.d0_2;
import cl.n0_2;

import com.lanvavia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.support.k1_2;

public final class ErrorDialogState {
    /**
     * None of the three fields is assigned in this class, so each must be set to a state holding a
     * Boolean before renderDialogs runs; the unboxing casts fail otherwise.
     */
    public MutableState infoVisible;
    public MutableState memoryErrorVisible;
    public MutableState fileNotFoundVisible;

    public final void renderDialogs(int changed, androidx.compose.runtime.Composer composer) {
        composer.c0(-2072188788);
        int flags = (composer.h(this) ? 4 : 2) | changed;
        // When composer.S returns false the whole body is skipped and only composer.V is called.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // Both paths of each flag check call composer.a0 with a key and are followed by
            // composer.p(false), so every check makes one matched pair of calls whichever way it
            // goes.
            if ((Boolean) this.infoVisible.getValue()) {
                composer.a0(1491401466);
                ProjectsScreenKt.ProjectsFab(composer, 0);
            } else {
                composer.a0(-1012956042);
            }
            composer.p(false);
            boolean showMemoryError = (Boolean) this.memoryErrorVisible.getValue();
            Object empty = androidx.compose.runtime.Composer.Empty;
            if (showMemoryError) {
                composer.a0(1491403595);
                String title = k1_2.a(R.string.not_enough_memory_title, composer);
                String message = k1_2.a(R.string.not_enough_memory_message, composer);
                boolean instanceChanged = composer.h(this);
                // The dismiss callback is cached through composer.P and composer.l0. It is rebuilt
                // only when composer.h(this) is true or the slot still holds Composer.Empty, so
                // recompositions of the same instance reuse one FlagResetAction.
                Object onDismiss = composer.P();
                if (instanceChanged || onDismiss == empty) {
                    onDismiss = new FlagResetAction(this, 0);
                    composer.l0(onDismiss);
                }
                ComposeWidgets.alertDialog(title, message, (Function0) onDismiss, composer, 0);
            } else {
                composer.a0(-1012956042);
            }
            composer.p(false);
            if ((Boolean) this.fileNotFoundVisible.getValue()) {
                composer.a0(1491413122);
                String title = k1_2.a(R.string.file_not_found_title, composer);
                String message = k1_2.a(R.string.file_not_found_message, composer);
                boolean instanceChanged = composer.h(this);
                Object onDismiss = composer.P();
                if (instanceChanged || onDismiss == empty) {
                    // Mode 1 makes FlagResetAction clear fileNotFoundVisible; mode 0 above clears
                    // memoryErrorVisible.
                    onDismiss = new FlagResetAction(this, 1);
                    composer.l0(onDismiss);
                }
                ComposeWidgets.alertDialog(title, message, (Function0) onDismiss, composer, 0);
            } else {
                composer.a0(-1012956042);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        RecomposeScopeImpl recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The u1_2 stored here gets the original changed value, not the flags combined above,
            // and it is stored only when composer.t returns a scope.
            recomposeScope.d = new u1_2(this, changed, 19);
        }
    }

    public final void launchAction(CoroutineScope scope, Function1 action) {
        // A null scope fails here, before anything is started.
        Intrinsics.checkNotNullParameter(scope, "scope");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = n0_2.a;
        // SessionWorker receives this state and the action and is passed to d0_2.A together with
        // the scope and jl.c_2.A.
        d0_2.A(scope, jl.c_2.A, null, new SessionWorker(this, action, null), 2);
    }
}
