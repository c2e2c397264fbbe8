/*
 * Value object that pairs a configuration with the instance created for it. Equality, hash and
 * text all cover both fields.
 */
package app.componentstate;

import t.DrawContextUtil;

import com.google.android.gms.internal.measurement.c5_2;

import qk.k_2;

public final class ConfigurationCreated extends c5_2 {
    public final Object configuration;
    public final Object instance;

    /**
     * Only configuration is passed to k_2.g; instance is stored as given.
     */
    public ConfigurationCreated(Object configuration, Object instance) {
        k_2.g(configuration, "configuration");
        this.configuration = configuration;
        this.instance = instance;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationCreated)) {
            return false;
        }
        ConfigurationCreated configurationCreated = (ConfigurationCreated) obj;
        if (!k_2.c(this.configuration, configurationCreated.configuration)) {
            return false;
        }
        if (!k_2.c(this.instance, configurationCreated.instance)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is instance's hash plus 31 times configuration's hash. With hashes 2 and 5 it is 5
     * + 62 = 67, and swapping the two values gives 157.
     */
    public final int hashCode() {
        return this.instance.hashCode() + (this.configuration.hashCode() * 31);
    }

    /**
     * The text starts with "Created(configuration=", then ", instance=", and appendAndClose
     * receives the instance and ')'.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("Created(configuration=");
        builder.append(this.configuration);
        builder.append(", instance=");
        return DrawContextUtil.appendAndClose(builder, this.instance, ')');
    }
}
