/*
 * Holds a delta, a maximum allowed delay and a flag set for one priority, with value-based
 * equality and hashing over all three fields.
 */
package transport;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) other;
            // flags must be non-null, as both equals and hashCode call methods on it.
            return delta == configValue.delta && maxAllowedDelay == configValue.maxAllowedDelay && flags.equals(configValue.flags);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long delta = this.delta;
        long maxAllowedDelay = this.maxAllowedDelay;
        // Each long is folded to an int by XORing its high and low 32 bits, then combined with the
        // multiplier 1000003; a delta of 1 folds to 1, and 1 XOR 1000003 gives 1000002.
        return ((((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (maxAllowedDelay ^ (maxAllowedDelay >>> 32)))) * 1000003) ^ this.flags.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + ", flags=" + flags + "}";
    }
}
