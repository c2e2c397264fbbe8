/*
 * Two composable entry points that choose how content is shown from whether values exist for the
 * keys r0.f_2.a and r0.f_2.b. renderAdaptive lays the content out in place when both exist, hands
 * off to a single-key renderer when one exists, and calls renderDualPane when neither does.
 * renderDualPane remembers a state and an action, then builds values for both keys around its
 * content lambda. Both use the same dirty-bit handling for their two parameters.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ContentRouter {
    public static final void renderDualPane(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda lazyValue, androidx.compose.runtime.Composer composer, int i) {
        int dirty;
        composer.c0(790527681);
        // Bits 1 to 2 of i describe modifier and bits 4 to 5 describe lazyValue, and a clear slot
        // is filled from composer.f or composer.h. For example, i = 0 with both returning false
        // gives dirty = 2 | 16 = 18, so (dirty & 19) != 18 is false. If composer.f returns true,
        // dirty = 20 and it becomes true.
        if ((i & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(lazyValue) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            if (remembered == empty) {
                // neverEqualPolicy makes every write to this state count as a change, even when
                // the same value is written again.
                MutableState mutableState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
                composer.l0(mutableState);
                remembered = mutableState;
            }
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) remembered;
            Object rememberedAction = composer.P();
            // The action is created once around the same state with argument 3, so later passes
            // reuse it together with the state it wraps.
            if (rememberedAction == empty) {
                rememberedAction = new nh.b_2(state, 3);
                composer.l0(rememberedAction);
            }
            androidx.compose.runtime.ProvidedValue[] providedValues = new androidx.compose.runtime.ProvidedValue[2];
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedAction;
            b3.d0_2 paneDefault = p0.l_2.a;
            r0.c_2 host = HostFactory.createHost(p0.i_2.b, composer, 6);
            p0.f_2 provider = ProviderFactory.createProvider(action, composer, 2);
            providedValues[0] = r0.f_2.b.a(provider);
            providedValues[1] = r0.f_2.a.a(host);
            // The content lambda captures modifier, state, lazyValue, host and action, and it is
            // passed to x0.b_2.b together with both provided values.
            x0.b_2.b(providedValues, f1.i_2.d(1070596993, new p0.o_2(modifier, state, lazyValue, host, action), composer), composer, 56);
        } else {
            composer.V();
        }
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.t();
        if (scope != null) {
            // The p0.g_2 stored in scope.d keeps the original i, not dirty, so a rerun recomputes
            // the dirty bits from scratch.
            scope.d = new p0.g_2(modifier, lazyValue, i, 4);
        }
    }

    public static final void renderAdaptive(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda lazyValue, androidx.compose.runtime.Composer composer, int i) {
        int dirty;
        composer.c0(155925518);
        if ((i & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(lazyValue) ? 32 : 16;
        }
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            boolean hasFirst = composer.j(r0.f_2.a) != null;
            boolean hasSecond = composer.j(r0.f_2.b) != null;
            // Each of the four cases passes its own key to composer.a0 and closes with
            // composer.p(false), which keeps the calls paired per branch.
            if (hasFirst && hasSecond) {
                composer.a0(-1977156178);
                androidx.compose.ui.layout.n0_2 measurePolicy = b0.o_2.d(j1.c_2.y, true);
                int keyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localHolder = composer.l();
                androidx.compose.ui.Modifier materializedModifier = j1.a_2.c(modifier, composer);
                androidx.compose.ui.node.k_2.c.getClass();
                androidx.compose.ui.node.e0_2 applierFactory = androidx.compose.ui.node.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(applierFactory);
                } else {
                    composer.o0();
                }
                x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
                x0.b_2.A(localHolder, androidx.compose.ui.node.j.d, composer);
                androidx.compose.ui.node.i_2 setBlock = androidx.compose.ui.node.j.f;
                if (composer.S || !qk.k_2.c(composer.P(), keyHash)) {
                    h1.r_2.z(keyHash, composer, keyHash, setBlock);
                }
                x0.b_2.A(materializedModifier, androidx.compose.ui.node.j.c, composer);
                // (dirty >> 3) & 14 moves lazyValue's slot down into the lambda's own first slot,
                // so dirty = 20 passes 2.
                lazyValue.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
                composer.p(true);
                composer.p(false);
            } else if (hasFirst) {
                composer.a0(-1976965962);
                // dirty & 126 forwards the bits for both parameters unchanged to the delegate.
                ProviderFactory.renderSingle(modifier, lazyValue, composer, dirty & 126);
                composer.p(false);
            } else if (hasSecond) {
                composer.a0(-1976815178);
                p0.l_2.d(modifier, lazyValue, composer, dirty & 126);
                composer.p(false);
            } else {
                composer.a0(-1976684761);
                // With neither key present, renderDualPane builds values for both keys around the
                // content.
                renderDualPane(modifier, lazyValue, composer, dirty & 126);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        androidx.compose.runtime.RecomposeScopeImpl recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new p0.g_2(modifier, lazyValue, i, 3);
        }
    }
}
