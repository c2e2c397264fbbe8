// Stand-in for the Compose runtime's top-level functions under the decompiled name x0.b_2:
// Updater.set, updateChangedFlags, mutableStateOf, the effects, derivedStateOf, collectAsState,
// produceState, rememberUpdatedState and CompositionLocalProvider, each handing on to the
// Compose stand-in (androidx.compose.runtime).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    /** Updater.set: applies value to the node being emitted. */
    public static void A(Object value, Function2 block, Composer composer) {
        composer.apply(value, block);
    }

    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState u(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** createCompositionCoroutineScope, which rememberCoroutineScope keeps in a canceller. */
    public static CoroutineScope n(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void g(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void h(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void d(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void i(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static DerivedState p(Function0 calculation) {
        return (DerivedState) SnapshotStateKt.derivedStateOf(calculation);
    }

    /** produceState(initialValue, producer). */
    public static State w(Object initialValue, Function2 producer, Composer composer) {
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }

    /** Flow.collectAsState(initial, context): the produced state is a MutableState (PlayerControls keeps it as one). */
    public static androidx.compose.runtime.MutableState l(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return (androidx.compose.runtime.MutableState) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** StateFlow.collectAsState(). */
    public static State m(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static State z(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
