package app.core;

/**
 * Null-safe equality of HashTableSupport's keys and values.
 */
public abstract class ValueEquality {

    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
