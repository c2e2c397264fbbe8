package com.google.android.gms.internal.ads;

/**
 * A sampling pace (an app class R8 merged under this name): a the period in microseconds, b the
 * samples between two progress reports.
 */
public final class t_2 {
    public final long a;
    public final long b;

    public t_2(long period, long reportEvery) {
        this.a = period;
        this.b = reportEvery;
    }
}
