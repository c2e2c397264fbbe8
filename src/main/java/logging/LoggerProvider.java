/*
 * Chooses the ILoggerFactory from variant: 1 selects an i20, and every other value selects a
 * SerializersModule built with 14.
 */
package logging;

import com.google.android.gms.internal.ads.i20;

import kotlinx.serialization.modules.SerializersModule;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.ILoggerFactory;

public final class LoggerProvider {

    public final int variant;
    public final ILoggerFactory factory;

    public LoggerProvider(int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.factory = new i20();
                new ConcurrentHashMap();
                new ThreadLocal();
                new MapInheritableThreadLocal();
                return;
            default:
                this.factory = new SerializersModule(14);
                new ConcurrentHashMap();
                return;
        }
    }
}
