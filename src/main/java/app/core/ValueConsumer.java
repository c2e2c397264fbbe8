/*
 * Abstract callback base with one accept taking an untyped value.
 */
package app.core;

public abstract class ValueConsumer {
    public abstract void accept(Object value);
}
