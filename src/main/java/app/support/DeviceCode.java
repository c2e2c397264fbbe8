package app.support;

/**
 * The source id an entitlement stamp is bound to, under the name this caller gives it: the same
 * value app.support.ClockSource.id() gives.
 */
public abstract class DeviceCode {
    public static int current() {
        return (int) app.support.ClockSource.id();
    }
}
