package app.support;

/**
 * The source id an entitlement stamp is checked against, under the name the start check uses.
 */
public abstract class StampClock {
    public static long now() {
        return ClockSource.id();
    }
}
