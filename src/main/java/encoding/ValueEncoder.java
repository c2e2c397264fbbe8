package encoding;

/**
 * An encoder of one value type: writes value into the encoding context (TransportLogger, app.support.ThrowingHandler1..8).
 */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
