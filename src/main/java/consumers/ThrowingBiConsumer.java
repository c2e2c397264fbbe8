package consumers;

/**
 * An encoder that takes a value and its context (ThrowingHandlerChain1..5).
 */
public interface ThrowingBiConsumer {
    void accept(Object value, Object context);
}
