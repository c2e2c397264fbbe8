package app.support;

import app.core.CrashLogger;
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher;

/**
 * Releases what a torn down child or component holds: retained instances are destroyed and
 * closeables closed. Anything else, null included, is left as it is.
 */
public abstract class Releaser {
    public static final void release(Object obj) {
        if (obj instanceof InstanceKeeperDispatcher) {
            ((InstanceKeeperDispatcher) obj).destroy();
        } else if (obj instanceof AutoCloseable) {
            try {
                ((AutoCloseable) obj).close();
            } catch (Exception e) {
                CrashLogger.getInstance().recordException(e);
            }
        }
    }
}
