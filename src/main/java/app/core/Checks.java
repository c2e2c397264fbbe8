package app.core;

/**
 * Argument check of LongArrays and PrimitiveSlots: fails with the message, its %s filled with the
 * value, when the expression is false.
 */
public abstract class Checks {

    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
