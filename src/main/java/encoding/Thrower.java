package encoding;

/**
 * An encoder that takes a value and its context (ClassChainThrower1..10).
 */
public interface Thrower {
    void accept(Object value, Object context);
}
