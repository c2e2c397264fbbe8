// Stands in for Guava's ListenableFuture under its R8 name (TaskRunnable kind 21): a hands on to
// addListener.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public interface d_2 extends ListenableFuture {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
