package encoding;

/**
 * A ValueEncoder registered for an object type (TransportLogger's object encoders,
 * ThrowingEncoder1..5).
 */
public interface ObjectValueEncoder extends ValueEncoder {
}
