package app.playback;

import com.lanvavia.paywall.PayException;

/**
 * Reducer that shows a failed offer load: keeps the offer and the plan, sets the error.
 */
public final class ErrorStateLambda implements kotlin.jvm.functions.Function1 {
    public final PayException error;
    public final int kind;

    public ErrorStateLambda(PayException error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // Mask 3 keeps offer and selectedPlan and replaces only the error.
        return PaywallState.copy((PaywallState) state, null, null, this.error, 3);
    }
}
