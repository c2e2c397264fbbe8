/*
 * Returns the KSerializer held in PaywallSource.lazyValue, and that Lazy computes it on first
 * access.
 */
package app.playback;

import com.lanvavia.paywall.PaywallSource;

public final class PaywallSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) PaywallSource.lazyValue).getValue();
    }
}
