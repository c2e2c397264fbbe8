// Stand-in for the Compose runtime's Updater.set and updateChangedFlags under the decompiled name
// app.compose.ComposeHelpers, handing on to the Compose stand-in.
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    public static void set(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
