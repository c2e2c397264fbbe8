package units;

/**
 * Reports a position in microseconds.
 */
public interface TimeSource {
    long positionUs();
}
