/*
 * Composable body for one entry of a reorderable effect list, wrapped in a swipe-to-dismiss box.
 * It remembers a value-change callback (s2_2) once. It then gets the p6_2 swipe state through
 * g1.l_2.c, using a saver built from k3_2 and o6_2 and an initialiser that starts at
 * SwipeToDismissBoxValue.Settled. A background lambda, a remembered dismiss callback keyed on view
 * model and index, and a SwipeDismissContent lambda for the row are passed with that state to
 * m6_2.a.
 */
package app.ui2;

import androidx.compose.foundation.text.selection.l1_2;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.k3_2;
import androidx.compose.material3.m6_2;
import androidx.compose.material3.o6_2;
import androidx.compose.material3.p6_2;

import e0.w_2;

import effectmodel.EffectEntry;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.editor.actions.EffectComposeLambda;

import app.scroll.s2_2;

import androidx.compose.runtime.Composer;

public final class ReorderableEffectItem implements kotlin.jvm.functions.Function4 {
    public final EditorViewModel viewModel;
    public final int index;
    public final j0.d_2 shape;
    public final Modifier modifier;
    public final EffectEntry entry;

    public ReorderableEffectItem(EditorViewModel viewModel, int index, j0.d_2 shape, Modifier modifier, EffectEntry entry) {
        this.viewModel = viewModel;
        this.index = index;
        this.shape = shape;
        this.modifier = modifier;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object draggingArg, Object composerArg, Object changedArg) {
        sm.l_2 reorderableScope = (sm.l_2) scopeArg;
        ((Boolean) draggingArg).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(reorderableScope, "$this$ReorderableItem");
        // If bits 6 are clear, 4 or 2 records whether the check on the reorderable scope reported
        // a change.
        if ((changed & 6) == 0) {
            changed |= composer.f(reorderableScope) ? 4 : 2;
        }
        // The body composes unless changed & 0x83 equals 130 (0x82); otherwise composer.V() runs.
        if (composer.S(changed & 1, (changed & 0x83) != 130)) {
            Object rememberedValue = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // Created only while the slot still holds Composer.Empty, so later passes reuse the
            // same callback that both the saver and the initialiser capture.
            if (rememberedValue == empty) {
                rememberedValue = new s2_2(24);
                composer.l0(rememberedValue);
            }
            Function1 confirmValueChange = (Function1) rememberedValue;
            float defaultThreshold = m6_2.a;
            Object[] inputs = new Object[0];
            k3_2 stateSaver = new k3_2(5);
            o6_2 stateRestorer = new o6_2(0, confirmValueChange);
            androidx.compose.material3.internal.s_2 saver = new androidx.compose.material3.internal.s_2(17, stateSaver, stateRestorer);
            Object initialState = composer.P();
            if (initialState == empty) {
                // The initialiser is also stored only once and starts the state at Settled.
                initialState = new l1_2(4, SwipeToDismissBoxValue.Settled, confirmValueChange);
                composer.l0(initialState);
            }
            p6_2 state = (p6_2) g1.l_2.c(inputs, saver, (Function0) initialState, composer, 0);
            j0.d_2 itemShape;
            // itemShape is assigned inline and handed to the row content as well, so the
            // background and the row share this.shape.
            androidx.compose.runtime.internal.ComposableLambda background = f1.i_2.d(1728619852, new EffectComposeLambda(12, itemShape = this.shape, state), composer);
            EditorViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            int index = this.index;
            boolean callbackChanged = viewModelChanged | composer.d(index);
            Object onDismiss = composer.P();
            // The dismiss callback is rebuilt when the view model or index changes, so it always
            // captures the item's current index.
            if (callbackChanged || onDismiss == empty) {
                onDismiss = new w_2(viewModel, index, 3);
                composer.l0(onDismiss);
            }
            // The row content gets the reorderable scope so its drag icon can attach the drag
            // modifier from that scope.
            m6_2.a(state, background, null, true, true, false, (Function1) onDismiss,
                    f1.i_2.d(1921878354, new SwipeDismissContent(this.modifier, itemShape, viewModel, index, this.entry, reorderableScope), composer),
                    composer, 12610616, 36);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
