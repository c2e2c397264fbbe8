// Stand-in for the Compose runtime's top-level functions under the decompiled name
// runtime.ComposeHelpers (Updater.set, updateChangedFlags, mutableStateOf, derivedStateOf,
// collectAsState, LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope,
// rememberUpdatedState), each handing on to the Compose stand-in.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ComposeHelpers {
    public static void set(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static void update(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static void updateNode(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static void setNodeProperty(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static State derivedStateOf(Function0 calculation, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    public static void launchedEffect(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    public static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** SideEffect(onHelpersChanged), as ConstraintLayout's content runs it when its helpers changed (FadeContent). */
    public static void applyConstraints(Function0 onHelpersChanged, Composer composer) {
        EffectsKt.SideEffect(onHelpersChanged, composer, 0);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
