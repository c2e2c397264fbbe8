/*
 * Abstract holder for the constant NONE, which the static initializer sets to zero.
 */
package app.decoder.track;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class CodecRegistry {
    public static final int NONE;

    static {
        NONE = 0;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        new LinkedHashSet<>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }
}
