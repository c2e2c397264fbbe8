/*
 * Implements a composable function that renders PaywallUi.OfferCard from the title, subtitle, icon
 * resource, enabled flag and click action captured at construction. The Composer comes in as the
 * first argument, and the second must be an Integer. The stored changed mask, with its low bit
 * set, is passed through x0.b_2.D to OfferCard.
 */
package app.playback;

import com.lanvavia.paywall.PaywallUi;

public final class PaywallButtonContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public PaywallButtonContent(String str, String str2, Integer num, boolean z, kotlin.jvm.functions.Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.iconRes = num;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        PaywallUi.OfferCard(this.title, this.subtitle, this.iconRes, this.enabled, this.onClick, composer, x0.b_2.D(this.changed | 1));
        return ak.y_2.a;
    }
}
