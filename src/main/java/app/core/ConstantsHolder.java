/*
 * Holds the int constant NONE, which the static initializer sets to 0.
 */
package app.core;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        new java.util.HashMap();
        NONE = 0;
    }
}
