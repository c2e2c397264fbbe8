/*
 * Renders the paywall dialog's content: an outer full-width node holding an optional scrim, and a
 * second full-width node whose layer block follows the sheet progress, which hosts the caller's
 * content through i6_2.a. PaywallSheet builds it with its remembered progress, 0.55 as maxDimAlpha
 * and its visible flag, so state is shared with that function's effects. The scrim alpha is (1 −
 * progress) × maxDimAlpha, so it grows as progress falls from 1 to 0. Pointer input on the scrim
 * goes to a SelectionPointerHandler that holds visible.
 */
package app.playback;

import android.view.View;

import androidx.compose.foundation.text.selection.s0_2;
import androidx.compose.material3.i6_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.n2_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.editor.SelectionPointerHandler;
import app.editor.actions.ReducerFunction;
import app.system.ViewEffect;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class SheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * This is the sheet progress shared with PaywallSheet. Its value from d() sets the scrim
     * alpha, and the object itself is the key for the layer block.
     */
    public final t.c_2 progress;
    /**
     * This is the scrim alpha reached when progress is 0. PaywallSheet passes 0.55.
     */
    public final float maxDimAlpha;
    /**
     * PaywallSheet shares this flag with its dismiss task and with ActionHandler kind 1. Here it
     * goes to the scrim's pointer handler and, inside s0_2, to the caller's content.
     */
    public final MutableState visible;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public SheetContent(t.c_2 progress, float maxDimAlpha, MutableState visible, androidx.compose.runtime.internal.ComposableLambda content) {
        this.progress = progress;
        this.maxDimAlpha = maxDimAlpha;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When composer.S returns false for the low bit of changed and for (changed & 3) != 2,
        // nothing is emitted and composer.V is called at the end.
        boolean shouldExecute = composer.S(changed & 1, (changed & 3) != 2);
        kotlin.Unit unit = ak.y_2.a;
        if (shouldExecute) {
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.LocalView);
            boolean viewChanged = composer.h(view);
            Object sideEffect = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // ViewEffect kind 1 is rebuilt when composer.h(view) is true or when no value is
            // stored, and is then passed to x0.b_2.i.
            if (viewChanged || sideEffect == empty) {
                sideEffect = new ViewEffect(view, 1);
                composer.l0(sideEffect);
            }
            x0.b_2.i((kotlin.jvm.functions.Function0) sideEffect, composer);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            androidx.compose.ui.Alignment alignment = j1.c_2.y;
            n0_2 boxMeasurePolicy = b0.o_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            androidx.compose.ui.Modifier modifierMaterialize = j1.a_2.c(modifierFillMaxWidth, composer);
            androidx.compose.ui.node.k_2.c.getClass();
            e0_2 nodeFactory = androidx.compose.ui.node.j.b;
            composer.e0();
            // A new node is made from nodeFactory when composer.S is true, otherwise composer.o0
            // is called. The policy, locals, hash and modifier are then applied in that order, and
            // the inner node below repeats the same steps.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            androidx.compose.ui.node.i_2 setMeasurePolicy = androidx.compose.ui.node.j.e;
            x0.b_2.A(boxMeasurePolicy, setMeasurePolicy, composer);
            androidx.compose.ui.node.i_2 setLocals = androidx.compose.ui.node.j.d;
            x0.b_2.A(locals, setLocals, composer);
            androidx.compose.ui.node.i_2 setHash = androidx.compose.ui.node.j.f;
            // h1.r_2.z runs for a new node, or when the stored value differs from hashCode.
            if (composer.S || !qk.k_2.c(composer.P(), hashCode)) {
                h1.r_2.z(hashCode, composer, hashCode, setHash);
            }
            androidx.compose.ui.node.i_2 setModifier = androidx.compose.ui.node.j.c;
            x0.b_2.A(modifierMaterialize, setModifier, composer);
            t.c_2 sheetProgress = this.progress;
            // Progress 1 gives 0, so no scrim is drawn. Progress 0.4 gives 0.6 × 0.55 = 0.33, and
            // progress 0 gives the full 0.55. Progress above 1 turns negative, which also skips
            // the scrim.
            float fFloatValue = (1.0F - ((Number) sheetProgress.d()).floatValue()) * this.maxDimAlpha;
            MutableState visibleState = this.visible;
            // Dimmed scrim behind the sheet while it is not fully hidden
            if (fFloatValue > 0.0F) {
                composer.a0(275945442);
                androidx.compose.ui.Modifier scrimModifier = androidx.compose.foundation.layout.b_2.a.b();
                Object pointerHandler = composer.P();
                // The pointer handler is made once and kept. It holds the visible state, not the
                // alpha.
                if (pointerHandler == empty) {
                    pointerHandler = new SelectionPointerHandler(visibleState, 1);
                    composer.l0(pointerHandler);
                }
                androidx.compose.ui.Modifier modifierA = androidx.compose.ui.input.pointer.e0_2.a(scrimModifier, unit, (PointerInputEventHandler) pointerHandler);
                boolean alphaChanged = composer.c(fFloatValue);
                Object drawScrim = composer.P();
                // ReducerFunction kind 4 carries the current alpha. It is rebuilt when
                // composer.c(fFloatValue) is true or when no value is stored, then passed to
                // s4.b_2.a along with the pointer modifier.
                if (alphaChanged || drawScrim == empty) {
                    drawScrim = new ReducerFunction(4, fFloatValue);
                    composer.l0(drawScrim);
                }
                s4.b_2.a(modifierA, (kotlin.jvm.functions.Function1) drawScrim, composer, 0);
            } else {
                composer.a0(273646730);
            }
            // Each branch calls composer.a0 with its own key, and this call follows either one, so
            // the pair stays matched whichever branch runs.
            composer.p(false);
            androidx.compose.ui.Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            boolean progressChanged = composer.h(sheetProgress);
            Object layerBlock = composer.P();
            // The layer block n2_2 kind 1 is keyed on the progress object rather than on its
            // current value.
            if (progressChanged || layerBlock == empty) {
                layerBlock = new n2_2(sheetProgress, 1);
                composer.l0(layerBlock);
            }
            androidx.compose.ui.Modifier modifierA2 = androidx.compose.ui.graphics.a_2.a(modifierFillMaxWidth2, (kotlin.jvm.functions.Function1) layerBlock);
            n0_2 boxMeasurePolicy2 = b0.o_2.d(alignment, false);
            int hashCode2 = Long.hashCode(composer.T);
            CompositionLocalMap locals2 = composer.l();
            androidx.compose.ui.Modifier modifierMaterialize2 = j1.a_2.c(modifierA2, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            x0.b_2.A(boxMeasurePolicy2, setMeasurePolicy, composer);
            x0.b_2.A(locals2, setLocals, composer);
            if (composer.S || !qk.k_2.c(composer.P(), hashCode2)) {
                h1.r_2.z(hashCode2, composer, hashCode2, setHash);
            }
            x0.b_2.A(modifierMaterialize2, setModifier, composer);
            // The caller's content and the visible state are wrapped in s0_2 under key 530899639,
            // and 12582918 and 120 are passed as the last two integers.
            i6_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), j0.e_2.a(0), ((l0_2) composer.j(m0_2.a)).n, 0L, 0.0F,
                    0.0F, f1.i_2.d(530899639, new s0_2(this.content, visibleState), composer), composer, 12582918, 120);
            // These two calls follow the inner node and then the outer node, matching the two
            // composer.e0 calls above.
            composer.p(true);
            composer.p(true);
            return unit;
        }
        // On the skipped path, composer.V is called and the same unit value is returned as on the
        // emitting path.
        composer.V();
        return unit;
    }
}
