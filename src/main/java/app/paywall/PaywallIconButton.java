/*
 * Composable lambda holding one click callback; given a Composer and a changed-flags integer, it
 * draws one of three things chosen by variant. Variant 0 delegates to SettingsScreen.languageRow.
 * Variants 1 and 2 pass the callback to w3_2.j with the primary or the secondary icon content from
 * ComposeWidgets. Each branch returns Unit.
 */
package app.paywall;

import kotlin.Unit;

import androidx.compose.material3.w3_2;

import app.core.SettingsScreen;

import androidx.compose.runtime.Composer;

import app.slider.ComposeWidgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallIconButton implements Function2 {
    public final int variant;
    public final Function0 onClick;

    public PaywallIconButton(int i, Function0 function0) {
        // The int argument is not stored, so objects built with this constructor always take case
        // 0.
        this.variant = 0;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are only unboxed by the cast above, which throws
                // ClassCastException if the second argument is not an Integer; the value 1 is
                // passed on in their place.
                int updateChangedFlags = app.compose.ComposeHelpers.updateChangedFlags(1);
                Function0 function0 = this.onClick;
                SettingsScreen.languageRow(function0, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // S receives bit 0 of the flags and whether the low two bits differ from 2; flags
                // of 2, for example, give false as the second argument. When S returns false the
                // branch only calls V.
                if (composer2.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    w3_2.j(this.onClick, null, false, null, null, null, ComposeWidgets.primaryIconContent, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if (composer3.S(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
                    w3_2.j(this.onClick, null, false, null, null, null, ComposeWidgets.secondaryIconContent, composer3, 805306368, 510);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }

    /**
     * The byte parameter only gives this constructor a distinct signature; it is never read.
     */
    public PaywallIconButton(Function0 function0, int i, byte b) {
        this.variant = i;
        this.onClick = function0;
    }
}
