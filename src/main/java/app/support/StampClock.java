package app.support;

/**
 * The source id an entitlement stamp is checked against, under the name the start check uses.
 */
public abstract class StampClock {
    public static long now() {
        return ClockSource.id();
    }

    /** The same id as an int, as the entitlement check in IndexedLambda compares it with a stamp's counter. */
    public static int currentCounter() {
        return (int) ClockSource.id();
    }
}
