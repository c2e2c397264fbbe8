/*
 * Writes log lines under the FirebasePerformance tag, but only once enabled has been set to true;
 * while it is false, every method returns without formatting or logging anything. One lazily
 * created instance is shared, and it holds the shared kind-0 PerfFlagProvider.
 */
package firebase.perf;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile, so the double-checked read in getInstance sees a fully constructed object on other
     * threads.
     */
    public static volatile PerfLogger instance;
    public final PerfFlagProvider config;
    public boolean enabled = false;

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                // This second check, made under the lock, stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public PerfLogger() {
        PerfFlagProvider provider;
        // Locks the same monitor that guards PerfFlagProvider.instance, so concurrent constructors
        // share one kind-0 provider.
        synchronized (PerfFlagProvider.class) {
            if (PerfFlagProvider.instance == null) {
                PerfFlagProvider.instance = new PerfFlagProvider(0);
            }
            provider = PerfFlagProvider.instance;
        }
        config = provider;
    }

    public final void debug(String message) {
        if (enabled) {
            config.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            config.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    /**
     * Formatting happens only when logging is enabled, so disabled calls skip String.format;
     * Locale.ENGLISH keeps digits and separators the same whatever the device locale.
     */
    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            config.getClass();
            Log.i("FirebasePerformance", message);
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            config.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            config.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            String message = String.format(Locale.ENGLISH, format, args);
            config.getClass();
            Log.e("FirebasePerformance", message);
        }
    }
}
