package units;

/**
 * A point in time in microseconds.
 */
public final class TimeValue {
    public final long us;

    public TimeValue(long us) {
        this.us = us;
    }
}
