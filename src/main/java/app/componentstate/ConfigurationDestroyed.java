/*
 * Value object for a destroyed configuration. Equality and hash depend on the configuration alone.
 */
package app.componentstate;

import t.DrawContextUtil;

import com.google.android.gms.internal.measurement.c5_2;

import qk.k_2;

public final class ConfigurationDestroyed extends c5_2 {
    public final Object configuration;

    public ConfigurationDestroyed(Object configuration) {
        k_2.g(configuration, "configuration");
        this.configuration = configuration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationDestroyed)) {
            return false;
        }
        if (!k_2.c(this.configuration, ((ConfigurationDestroyed) obj).configuration)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the configuration's own hash unchanged, which keeps it in step with equals.
     */
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    /**
     * The text starts with "Destroyed(configuration=", and appendAndClose receives the
     * configuration and ')'.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Destroyed(configuration=");
        return DrawContextUtil.appendAndClose(builder, this.configuration, ')');
    }
}
