/*
 * Immutable snapshot of a clip's fade-in and fade-out lengths in microseconds, its fade curve, and
 * the maximum fade length the sliders scale to. The constructor derives both slider fractions from
 * these values. copy builds a changed state field by field from a bit mask. equals, hashCode and
 * toString cover the four given values but not the derived fractions.
 */
package app.anim;

import com.lanvavia.editor.dto.FadeCurve;

public final class FadeState {
    public final long fadeInUs;
    public final long fadeOutUs;
    public final FadeCurve fadeCurve;
    public final float fadeOutFraction;
    public final float fadeInFraction;
    /**
     * copy never changes this value; it always takes it from the source state.
     */
    public final long maxFadeUs;

    public FadeState(long fadeInUs,
                     long fadeOutUs,
                     FadeCurve fadeCurve,
                     long maxFadeUs) {
        this.fadeInUs = fadeInUs;
        this.fadeOutUs = fadeOutUs;
        this.fadeCurve = fadeCurve;
        this.maxFadeUs = maxFadeUs;
            // The fractions are float divisions, so a fadeInUs of 2,500,000 over a maxFadeUs of
            // 10,000,000 gives 0.25; they are not clamped, and a maxFadeUs of 0 gives NaN or
            // infinity rather than an exception.
            this.fadeInFraction = this.fadeInUs / ((float) maxFadeUs);
            this.fadeOutFraction = this.fadeOutUs / ((float) this.maxFadeUs);
    }

    /** The fade curve, under the name SheetLambda reads it by. */
    public final FadeCurve getCurve() {
        return this.fadeCurve;
    }

    /**
     * A set mask bit keeps the source field and a clear bit takes the argument: bit 1 is fadeInUs,
     * 2 is fadeOutUs and 4 is fadeCurve, and other bits are ignored. Mask 6 therefore keeps the
     * fade-out and curve and uses the given fade-in.
     */
    public static FadeState copy(FadeState b, long fadeInUs, long fadeOutUs, FadeCurve fadeCurve, int mask) {
        long copiedFadeInUs;
        long copiedFadeOutUs;
        FadeCurve copiedFadeCurve;

        if ((mask & 1) != 0) {
            copiedFadeInUs = b.fadeInUs;
        } else {
            copiedFadeInUs = fadeInUs;
        }
        if ((mask & 2) != 0) {
            copiedFadeOutUs = b.fadeOutUs;
        } else {
            copiedFadeOutUs = fadeOutUs;
        }
        if ((mask & 4) != 0) {
            copiedFadeCurve = b.fadeCurve;
        } else {
            copiedFadeCurve = fadeCurve;
        }

        return new FadeState(copiedFadeInUs, copiedFadeOutUs, copiedFadeCurve, b.maxFadeUs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeState)) {
            return false;
        }

        FadeState fadeState = (FadeState) other;
        if (this.fadeInUs != fadeState.fadeInUs) {
            return false;
        }
        if (this.fadeOutUs != fadeState.fadeOutUs) {
            return false;
        }
        // The curve is compared by reference, not with equals.
        if (this.fadeCurve != fadeState.fadeCurve) {
            return false;
        }
        return this.maxFadeUs == fadeState.maxFadeUs;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 in the order fadeInUs, fadeOutUs, fadeCurve,
        // maxFadeUs, the same fields equals checks, so equal states hash alike.
        return Long.hashCode(this.maxFadeUs) + ((this.fadeCurve.hashCode() + ((Long.hashCode(this.fadeOutUs) + (Long.hashCode(this.fadeInUs) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(fadeInUs=");
        sb.append(this.fadeInUs);
        sb.append(", fadeOutUs=");
        sb.append(this.fadeOutUs);
        sb.append(", fadeCurve=");
        sb.append(this.fadeCurve);
        sb.append(", maxFadeUs=");
        return androidx.compose.ui.node.b_2.k(sb, this.maxFadeUs, ')');
    }
}
