/*
 * Deferred composable call that stores four arguments with changed and default bit masks, then
 * replays them on invoke. Variant 0 casts them to title, subtitle, preference and paywall source
 * for SettingsScreen.upgradeCard. Any other variant casts them to content, sheet state and two
 * actions for ComposeWidgets.modalSheet. Only the Composer comes from invoke; the flags passed
 * there are unboxed and dropped, so every call repeats the stored arguments.
 */
package app.paywall;

import kotlin.Unit;

import androidx.compose.material3.q4_2;

import com.lanvavia.paywall.PaywallSource;

import settings.CachedPreference;

import app.core.SettingsScreen;

import androidx.compose.runtime.Composer;

import app.compose.ComposeHelpers;

import app.slider.ComposeWidgets;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallScreenContent implements Function2 {
    public final int variant;
    /**
     * The four Object fields hold different types per variant, and a mismatch between the variant
     * and what was stored surfaces as a ClassCastException in invoke.
     */
    public final Object titleOrContent;
    public final Object subtitleOrSheetState;
    public final Object preferenceOrPrimaryAction;
    public final Object sourceOrSecondaryAction;
    public final int changed;
    public final int defaults;

    /**
     * Arguments arrive in call order, then changed, defaults and finally the variant. For example,
     * new PaywallScreenContent(a, b, c, d, 6, 0, 0) replays upgradeCard(a, b, c, d) with flags
     * built from 6 | 1 = 7.
     */
    public PaywallScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.variant = i3;
        this.titleOrContent = obj;
        this.subtitleOrSheetState = obj2;
        this.preferenceOrPrimaryAction = obj3;
        this.sourceOrSecondaryAction = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.titleOrContent;
                String str2 = (String) this.subtitleOrSheetState;
                CachedPreference cachedPreference = (CachedPreference) this.preferenceOrPrimaryAction;
                PaywallSource paywallSource = (PaywallSource) this.sourceOrSecondaryAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the stored mask goes through updateChangedFlags, while
                // defaults is passed unchanged.
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                int i = this.defaults;
                SettingsScreen.upgradeCard(str, str2, cachedPreference, paywallSource, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                Function0 content = (Function0) this.titleOrContent;
                q4_2 sheetState = (q4_2) this.subtitleOrSheetState;
                Function2 primaryAction = (Function2) this.preferenceOrPrimaryAction;
                ComposableLambda secondaryAction = (ComposableLambda) this.sourceOrSecondaryAction;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                ComposeWidgets.modalSheet(content, sheetState, primaryAction, secondaryAction, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
