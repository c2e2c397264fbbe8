/*
 * Builds EffectInstance objects from an EffectConfig, wrapping the config's params in Params
 * inside a KeyframesProperty.
 */
package app.timeline2;

import com.lanvavia.editor.dto.EffectConfig;

import java.util.UUID;

public final class EffectFactory {
    /** What the dual tracker setting falls back to without a valid entitlement: off. */
    public static final boolean isDualTracker = false;

    public static EffectInstance create(EffectConfig effectConfig, String str) {
        qk.k_2.g(effectConfig, "<this>");
        qk.k_2.g(str, "id");
        return new EffectInstance(str, effectConfig, new KeyframesProperty(new Params(effectConfig.params)), true);
    }

    public static EffectInstance createWithRandomId(EffectConfig effectConfig) {
        // The id joins a random UUID, an underscore and the current time in milliseconds.
        return create(effectConfig, UUID.randomUUID().toString() + "_" + System.currentTimeMillis());
    }
}
