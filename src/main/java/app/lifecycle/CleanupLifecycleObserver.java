/*
 * When its owning lifecycle is destroyed, unsubscribes the stored adapter from that lifecycle and
 * drops the entry adapter from the registry's observer set. Every other callback is empty, so
 * nothing happens before destruction.
 */
package app.lifecycle;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import callbacks.ObserverRegistry;
import kotlin.collections.SetsKt;
import java.util.Set;

public final class CleanupLifecycleObserver implements Lifecycle.Callbacks {
    public final Lifecycle owner;
    public final LifecycleObserverAdapter store;
    public final LifecycleObserverAdapter entry;
    public final ObserverRegistry key;

    public CleanupLifecycleObserver(Lifecycle owner, LifecycleObserverAdapter store, ObserverRegistry registry, LifecycleObserverAdapter observerAdapter) {
        this.owner = owner;
        this.store = store;
        this.key = registry;
        this.entry = observerAdapter;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onDestroy() {
        this.owner.unsubscribe(this.store);
        ObserverRegistry registry = this.key;
        LifecycleObserverAdapter observerAdapter = this.entry;
        // SetsKt.minus builds a new set without the adapter and the field is reassigned to it, so
        // the previous set object is left unchanged. If the adapter is absent, the contents stay
        // as they were.
        registry.observers = SetsKt.minus((Set) registry.observers, observerAdapter);
    }

    @Override
    public final void onPause() {
    }
}
