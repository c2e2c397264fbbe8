package util;

import app.support.ClockSource;

/**
 * The binding an entitlement stamp must carry on this device.
 */
public abstract class DeviceBinding {
    public static long current() {
        return ClockSource.id();
    }
}
