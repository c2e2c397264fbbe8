// Stands in for a notification task under its R8 name (DispatchTask kind 15 runs one per
// listener on its executor, carrying the listener and the error).
package com.google.firebase.crashlytics.internal.common;

public class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public n_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public void run() {
    }
}
