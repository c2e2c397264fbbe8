/*
 * Draws the foreground row of a swipeable, reorderable effect entry. The row holds a right-arrow
 * icon, the effect title taking the remaining width, a visibility toggle icon, and a
 * drag-indicator icon bound to the reorderable scope. The row's layout steps run inline in a fixed
 * order: measure policy from v0_2.a, composition locals, key hash and modifier, then the children,
 * and composer.p(true) closes it. The row-click (y_2) and toggle (SwipeLambda) callbacks are
 * remembered and rebuilt only when the view model, index or, for the toggle, the entry changes.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.selection.y_2;
import androidx.compose.material3.b7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.text.t0_2;

import app.editor.ui.v0_2;
import app.editor.ui.x0_2;
import app.editor.ui.y0_2;

import callbacks.SwipeLambda;

import com.lanvavia.app.R;

import effectmodel.EffectEntry;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.support.PainterResources;
import support.ItemModifiers;
import app.support.StringResources;

import app.editor.tasks.p0_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

public final class SwipeDismissContent implements Function3 {
    public final Modifier modifier;
    public final j0.d_2 shape;
    public final EditorViewModel viewModel;
    public final int index;
    public final EffectEntry entry;
    public final sm.l_2 reorderableScope;

    public SwipeDismissContent(Modifier modifier, j0.d_2 shape, EditorViewModel viewModel,
                               int index, EffectEntry entry, sm.l_2 reorderableScope) {
        this.modifier = modifier;
        this.shape = shape;
        this.viewModel = viewModel;
        this.index = index;
        this.entry = entry;
        this.reorderableScope = reorderableScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$SwipeToDismissBox");
        // The body composes unless changed & 0x11 equals 16 (0x10); otherwise composer.V() runs.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            Modifier clipped = ItemModifiers.inset(this.modifier, this.shape);
            EditorViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            int index = this.index;
            boolean clickChanged = viewModelChanged | composer.d(index);
            Object onClick = composer.P();
            Object empty = androidx.compose.runtime.Composer.Empty;
            // The row click lambda captures viewModel and index and is rebuilt when either
            // changes.
            if (clickChanged || onClick == empty) {
                onClick = new y_2(viewModel, index, 1);
                composer.l0(onClick);
            }
            Modifier rowModifier = androidx.compose.foundation.a_2.e(clipped, false, null, (Function0) onClick, 15);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = j1.c_2.I;
            x0_2 measurePolicy = v0_2.a(b0.j.a, verticalAlignment, composer, 48);
            // The key hash is derived from the long composer.T and is written onto the row further
            // down.
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = j1.a_2.c(rowModifier, composer);
            androidx.compose.ui.node.k_2.c.getClass();
            e0_2 nodeFactory = androidx.compose.ui.node.j.b;
            // This call and composer.p(true) at the end must stay paired, with all the row's
            // children between them.
            composer.e0();
            // composer.S chooses between creating the node from nodeFactory and the o0 path; the
            // same flag below also forces the key hash to be written.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            x0.b_2.A(measurePolicy, androidx.compose.ui.node.j.e, composer);
            x0.b_2.A(localMap, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setKeyHash = androidx.compose.ui.node.j.f;
            // The hash is written when S is set or the stored value differs from compositeKeyHash,
            // so an unchanged hash is not rewritten.
            if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                h1.r_2.z(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            // The materialized modifier is set last, after the measure policy, the locals and the
            // hash.
            x0.b_2.A(materialized, androidx.compose.ui.node.j.c, composer);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            float padding12 = 12;
            Modifier arrowModifier = androidx.compose.foundation.layout.a_2.q(companion, padding12, 0.0F, 4, 0.0F, 10);
            p0_2.a(PainterResources.painterResource(R.drawable.ic_arrow_right, 0, composer), null, arrowModifier, null, null,
                    0.0F, null, composer, 432, 120);
            if (!(1.0F > 0.0)) {
                c0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set lets the title take whatever width the icons leave.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            EffectEntry entry = this.entry;
            // The title comes from entry.effect.titleRes. It is drawn with the o colour of the
            // l0_2 value and the h style of the q7_2 value read from the composer.
            String title = StringResources.stringResource(entry.effect.titleRes, composer);
            long textColor = ((l0_2) composer.j(m0_2.a)).o;
            t0_2 textStyle = ((q7_2) composer.j(r7_2.a)).h;
            b7_2.b(title, layoutWeightElement, textColor, null, 0L, q2.j.D, 0L, null, 0L, 2, false, 1, 0, textStyle,
                    composer, 1572864, 24960, 110520);
            float padding6 = 6;
            Modifier visibilityClipped = ItemModifiers.inset(companion, j0.e_2.a(padding6));
            // The toggle also depends on entry, because SwipeLambda captures it, so a new entry
            // instance rebuilds it even at the same index.
            boolean toggleChanged = composer.h(viewModel) | composer.d(index) | composer.h(entry);
            Object onToggle = composer.P();
            if (toggleChanged || onToggle == empty) {
                onToggle = new SwipeLambda(viewModel, index, entry);
                composer.l0(onToggle);
            }
            // The toggle's clickable wraps a modifier clipped to a 6-radius shape, and a_2.m with
            // padding6 is applied on top of that.
            Modifier visibilityModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(visibilityClipped, false, null,
                    (Function0) onToggle, 15), padding6);
            // The icon reflects entry.visible as captured at this composition: ic_visibility when
            // true, ic_visibility_off otherwise.
            p0_2.a(PainterResources.painterResource(entry.visible ? R.drawable.ic_visibility : R.drawable.ic_visibility_off, 0, composer),
                    null, visibilityModifier, null, null, 0.0F, null, composer, 48, 120);
            Modifier dragPadding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(companion, padding6, 0.0F,
                    padding12, 0.0F, 10), 0.0F, 8, 1);
            // The drag modifier combines the reorderable scope, sm.c_2.a and the two fixed
            // callbacks sm.i_2.z and sm.j.z through s.f_2. It is attached with j1.a_2.a to the
            // padded modifier.
            sm.i_2 dragStart = sm.i_2.z;
            sm.j dragStop = sm.j.z;
            sm.l_2 scope = this.reorderableScope;
            // A null reorderable scope fails here, before the drag modifier is built.
            scope.getClass();
            Intrinsics.checkNotNullParameter(dragPadding, "<this>");
            Modifier dragModifier = j1.a_2.a(dragPadding, new s.f_2(scope, sm.c_2.a, dragStart, dragStop, 1));
            p0_2.a(PainterResources.painterResource(R.drawable.ic_drag_indicator, 0, composer), null, dragModifier, null, null,
                    0.0F, null, composer, 48, 120);
            // Closes the row opened by e0 above; the three icons and the title are its children.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
