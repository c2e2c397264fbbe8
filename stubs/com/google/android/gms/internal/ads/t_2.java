package com.google.android.gms.internal.ads;

/**
 * Stands in for an R8-merged value pair under the ads SDK's package name (SuspendTaskLambda kind
 * 28 builds it from a poll interval in microseconds and a count): {@code a} and {@code b}.
 */
public class t_2 {
    public final long a;
    public final long b;

    public t_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
