package callbacks;

/**
 * An encoder that takes a value and its context (ThrowingRegistry0..9).
 */
public interface PairConsumer {
    void accept(Object value, Object context);
}
