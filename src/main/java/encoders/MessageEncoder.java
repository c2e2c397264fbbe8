package encoders;

/**
 * An encoder of one message type: writes value into the encoding context (ThrowingTwoDepth and the other descriptor classes).
 */
public interface MessageEncoder {
    void encode(Object value, Object context);
}
