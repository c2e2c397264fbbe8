package com.google.android.gms.internal.ads;

/**
 * A holder that SurfaceOwner and MultiStateHelper create with kind 1 and keep; none of its members
 * is read by its callers.
 */
public final class pg0 {
    public final int kind;

    public pg0(int kind) {
        this.kind = kind;
    }
}
