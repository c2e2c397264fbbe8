/*
 * Wraps an array of enum constants in a BlendModeEntries and holds a settable static factory
 * field.
 */
package app.core;

import enums.BlendModeEntries;

public abstract class EnumEntriesHolder {
    public static com.google.android.gms.internal.mlkit_common.t_2 factory;

    public static final BlendModeEntries enumEntries(Enum[] values) {
        return new BlendModeEntries(values);
    }
}
