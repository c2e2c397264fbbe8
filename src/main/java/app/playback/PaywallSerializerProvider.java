package app.playback;

import com.lanvavia.paywall.PaywallSource;

public final class PaywallSerializerProvider {
    public final nl.b_2 serializer() {
        // The cast throws ClassCastException if the held value is of another type.
        return (nl.b_2) ((ak.f_2) PaywallSource.paywallValue).getValue();
    }
}
