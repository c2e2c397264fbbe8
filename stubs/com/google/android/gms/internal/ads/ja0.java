package com.google.android.gms.internal.ads;

/**
 * Stands in for a Mobile Ads SDK internal under its R8 name (SuspendTaskLambda kind 12 hands it a
 * string with {@code n}); the ads stand-in records nothing.
 */
public class ja0 {
    public void n(String value) {
    }
}
