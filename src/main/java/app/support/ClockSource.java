package app.support;

import android.os.Build;

/**
 * The source id a stamp is bound to: the same on every call on this device build.
 */
public abstract class ClockSource {
    public static long id() {
        return (long) String.valueOf(Build.FINGERPRINT).hashCode();
    }
}
