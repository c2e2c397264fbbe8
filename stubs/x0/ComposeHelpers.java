// Stand-in for the Compose runtime's updateChangedFlags, rememberUpdatedState and the coroutine
// scope of rememberCoroutineScope under the decompiled name x0.ComposeHelpers, handing on to the
// Compose stand-in.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelpers {
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static State rememberUpdated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
