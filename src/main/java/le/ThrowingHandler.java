package le;

/**
 * An encoder that takes a value and its context (OneStepThrowingHandler and the other step handlers).
 */
public interface ThrowingHandler {
    void handle(Object value, Object context);
}
