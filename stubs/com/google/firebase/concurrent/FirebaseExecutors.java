// Stands in for com.google.firebase.concurrent.FirebaseExecutors (Firebase common).
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class FirebaseExecutors {
    private FirebaseExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
