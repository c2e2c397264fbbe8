package handlers;

/**
 * An encoder that takes a value and its context (ChainedErrorHandler1..4).
 */
public interface ErrorHandler {
    void handle(Object value, Object context);
}
