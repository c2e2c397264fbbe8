package app.support;

/**
 * The source id an entitlement stamp is bound to, under the name this caller gives it: the same
 * value app.support.ClockSource.id() gives.
 */
public abstract class TimeSource {
    public static long current() {
        return app.support.ClockSource.id();
    }
}
