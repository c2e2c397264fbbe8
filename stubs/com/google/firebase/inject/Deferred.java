// Stands in for com.google.firebase.inject.Deferred (Firebase components, not on Maven Central:
// Firebase is a stand-in): a provider that may become available later; its handler is told once it
// is.
package com.google.firebase.inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    /** Told the provider once it is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
