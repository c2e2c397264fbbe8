/*
 * A named Logger that forwards every level check and message call to a delegate picked on each
 * call. Until a real delegate is set, calls go to FallbackLogger.INSTANCE when useFallback is
 * true, and otherwise to an EventRecordingLogger that appends events to the shared queue. Equality
 * and hashing use only the name.
 */
package logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.event.Level;

import org.slf4j.Logger;

import org.slf4j.event.EventRecordingLogger;

public final class DelegatingLogger implements Logger {

    /**
     * Cached result of the reflective lookup; null means it has not run yet.
     */
    public Boolean logMethodAvailable;
    /**
     * Set only when the delegate's class has a public log method that takes one pm.b_2.
     */
    public Method logMethod;
    public final String name;
    public final Queue eventQueue;
    public final boolean useFallback;
    /**
     * Volatile, so a delegate set on one thread is seen by other threads calling getDelegate.
     */
    public volatile Logger delegate;
    /**
     * Created on first need and then reused, so every recorded event goes through this one
     * instance.
     */
    public EventRecordingLogger eventRecordingLogger;

    public DelegatingLogger(String str, LinkedBlockingQueue linkedBlockingQueue, boolean useFallback) {
        this.name = str;
        this.eventQueue = linkedBlockingQueue;
        this.useFallback = useFallback;
    }

    @Override // om.b_2
    public final boolean b() {
        return getDelegate().b();
    }

    @Override // om.b_2
    public final boolean c() {
        return getDelegate().c();
    }

    @Override // om.b_2
    public final boolean d() {
        return getDelegate().d();
    }

    @Override // om.b_2
    public final boolean e() {
        return getDelegate().e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DelegatingLogger.class != obj.getClass()) {
            return false;
        }
        return this.name.equals(((DelegatingLogger) obj).name);
    }

    @Override // om.b_2
    public final boolean f(Level level) {
        return getDelegate().f(level);
    }

    @Override // om.b_2
    public final void g(String str) {
        getDelegate().g(str);
    }

    @Override // om.b_2
    public final String getName() {
        return this.name;
    }

    @Override // om.b_2
    public final void h(String str) {
        getDelegate().h(str);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final Logger getDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        // The fallback comes before recording, so with useFallback set the queue never receives
        // events.
        if (this.useFallback) {
            return FallbackLogger.INSTANCE;
        }
        // Until a delegate is set, events are recorded into the queue.
        if (this.eventRecordingLogger == null) {
            Queue queue = this.eventQueue;
            EventRecordingLogger recordingLogger = new EventRecordingLogger();
            // The recorder is given this logger, its name and the queue shared with other loggers.
            recordingLogger.z = this;
            recordingLogger.y = this.name;
            recordingLogger.A = queue;
            this.eventRecordingLogger = recordingLogger;
        }
        return this.eventRecordingLogger;
    }

    /**
     * Looks up the delegate's log method once and caches the answer. The delegate must already be
     * non-null, because its class is read directly.
     */
    public final boolean isLogMethodAvailable() {
        Boolean bool = this.logMethodAvailable;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            // getMethod finds only public methods, inherited ones included.
            this.logMethod = this.delegate.getClass().getMethod("log", pm.b_2.class);
            this.logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.logMethodAvailable = Boolean.FALSE;
        }
        return this.logMethodAvailable.booleanValue();
    }

    @Override // om.b_2
    public final boolean a() {
        return getDelegate().a();
    }
}
