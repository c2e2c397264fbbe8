/*
 * Composable lambda that renders one text string in one of eight ways, chosen by variant, when
 * invoked with a Composer and a changed-flags integer. Variants 0, 6 and the default hand the text
 * to the named helpers SettingsScreen.supportCodeRow, ComposeWidgets.titleLabel and
 * ComposeWidgets.bodyLabel. Variants 2 to 5 call b7_2.b directly with UnitsUtil.toSp(20) or
 * toSp(16). Variant 1 builds a layout node through the Composer and places the text inside it.
 * Each branch returns Unit.
 */
package app.paywall;

import kotlin.Unit;

import androidx.compose.material3.b7_2;
import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.material3.q7_2;
import androidx.compose.material3.r7_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.e0_2;
import androidx.compose.ui.node.i_2;
import androidx.compose.ui.node.j;
import androidx.compose.ui.text.t0_2;

import androidx.compose.ui.Modifier;

import app.compose.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import app.slider.ComposeWidgets;

import app.core.SettingsScreen;

import app.core.UnitsUtil;

import snapshot.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class PaywallLabel implements Function2 {
    public final int variant;
    public final String text;

    public PaywallLabel(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed only by the cast above, which throws
                // ClassCastException if the second argument is not an Integer, and are otherwise
                // ignored in favour of 1.
                SettingsScreen.supportCodeRow(this.text, composer, ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    // The modifier starts from Modifier.Companion with 1.0f, then gets 12 and 8
                    // through a_2.n; the result is materialized against the composer below.
                    Modifier padding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f), 12, 8);
                    n0_2 measurePolicy = b0.o_2.d(j1.c_2.C, false);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its two halves,
                    // so a value of 2^32 + 2 gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    CompositionLocalMap currentCompositionLocalMap = composer2.l();
                    Modifier materializedModifier = j1.a_2.c(padding, composer2);
                    e0_2 nodeFactory = j.b;
                    composer2.e0();
                    // Between e0 and the closing p(true), k is called with the node factory when
                    // the S field is true; otherwise o0 is called. The property writes below sit
                    // inside that pair.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    ComposeHelpers.set(measurePolicy, j.e, composer2);
                    ComposeHelpers.set(currentCompositionLocalMap, j.d, composer2);
                    i_2 setCompositeKeyHash = j.f;
                    // The key hash is written again only when S is true or when P() does not
                    // return an Integer equal to it. When S is false and P() already matches, the
                    // write is skipped.
                    if (composer2.S || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(compositeKeyHash))) {
                        HashUtil.applyCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeHelpers.set(materializedModifier, j.c, composer2);
                    // Unlike cases 2 to 5, which read field o, this case takes the text color from
                    // field q of the object looked up through composer2.j. It also passes weight
                    // q2.j.E and the style read here.
                    t0_2 textStyle = ((q7_2) composer2.j(r7_2.a)).h;
                    q2.j fontWeight = q2.j.E;
                    b7_2.b(this.text, null, ((l0_2) composer2.j(m0_2.a)).q, null, 0L, fontWeight, 0L, new w2.j(3), 0L, 2, false, 2, 0, textStyle, composer2, 1572864, 24960, 109498);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    // Cases 2 and 3 differ only in size, toSp(20) against toSp(16), and both pass
                    // new w2.j(3). Cases 4 and 5 repeat these two sizes with null in that
                    // position.
                    b7_2.b(this.text, null, ((l0_2) composer3.j(m0_2.a)).o, null, UnitsUtil.toSp(20), null, 0L, new w2.j(3), 0L, 0, false, 0, 0, null, composer3, 24576, 0, 261098);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    b7_2.b(this.text, null, ((l0_2) composer4.j(m0_2.a)).o, null, UnitsUtil.toSp(16), null, 0L, new w2.j(3), 0L, 0, false, 0, 0, null, composer4, 24576, 0, 261098);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    b7_2.b(this.text, null, ((l0_2) composer5.j(m0_2.a)).o, null, UnitsUtil.toSp(20), null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262122);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    b7_2.b(this.text, null, ((l0_2) composer6.j(m0_2.a)).o, null, UnitsUtil.toSp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24576, 0, 262122);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeWidgets.titleLabel(this.text, composer7, ComposeHelpers.updateChangedFlags(1));
                return unit;
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeWidgets.bodyLabel(this.text, composer8, ComposeHelpers.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * In this form the middle int is ignored and the last one becomes the variant, so
     * PaywallLabel(s, 9, 2) renders as case 2.
     */
    public PaywallLabel(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }
}
