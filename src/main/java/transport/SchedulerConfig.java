/*
 * Maps each priority to a ConfigValue and uses it with a clock to compute retry delays that grow
 * with the attempt number, limited by a floor and the configured maximum. Equality and hashing
 * cover the clock and the map.
 */
package transport;

import com.google.android.datatransport.Priority;

import db.a_2;

import java.util.HashMap;

public final class SchedulerConfig {
    public final a_2 clock;
    public final HashMap values;

    public SchedulerConfig(a_2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Every priority passed here must have an entry in values, since a missing one leaves
     * configValue null.
     */
    public final long computeDelay(Priority priority, long numAttempts, int extras) {
        // Despite the name, this is the given value minus the clock's current value, and it serves
        // as the lower bound on the result.
        long currentTime = numAttempts - clock.f();
        ConfigValue configValue = (ConfigValue) values.get(priority);
        long delta = configValue.delta;
        int i = extras - 1;
        long base = 2;
        // base is 2 for any delta of 1 or less, which keeps the logarithm below well defined for
        // small deltas.
        if (delta > 1) {
            base = delta;
        }
        // With extras 1, i is 0 and log(0) is negative infinity, so the ratio is zero and factor
        // is 1; with delta 1 and extras 2, base is 2 and factor is about 13.29.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * i));
        // For example, delta 1 with extras 2 gives 1 times 3 times 13.29, truncated to 39; the
        // result is then raised to the floor and capped at maxAllowedDelay.
        return Math.min(Math.max((long) (delta * Math.pow(3.0d, i) * factor), currentTime), configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) other;
            return clock.equals(schedulerConfig.clock) && values.equals(schedulerConfig.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the multiplier 1000003, in the same way as ConfigValue.
        return ((clock.hashCode() ^ 1000003) * 1000003) ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
