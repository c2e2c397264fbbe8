/*
 * A Function2 that calls PaywallUi.ProLabel again with the modifier, text, color, style and flags
 * it captured, so the same label can be redrawn later from a composer alone.
 */
package app.playback;

import androidx.compose.ui.text.t0_2;

import com.lanvavia.paywall.PaywallUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final long color;
    public final t0_2 style;
    public final int changed;

    public TextBlockContent(androidx.compose.ui.Modifier modifier, String text, long color, t0_2 style, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags have their lowest bit set and pass through x0.b_2.D before going to
        // ProLabel.
        int updatedFlags = x0.b_2.D(this.changed | 1);
        PaywallUi.ProLabel(this.modifier, this.text, this.color, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
