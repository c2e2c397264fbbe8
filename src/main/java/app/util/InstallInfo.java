package app.util;

import app.support.DeviceFingerprint;

/**
 * The id of this device that an entitlement stamp is bound to, under the name ValueSelector's
 * entitlement check reads it (DeviceFingerprint holds it).
 */
public final class InstallInfo {
    public static int getId() {
        return DeviceFingerprint.current();
    }
}
