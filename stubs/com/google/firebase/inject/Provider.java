// Stands in for com.google.firebase.inject.Provider (Firebase components, not on Maven Central:
// Firebase is a stand-in): a value provided on demand.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
