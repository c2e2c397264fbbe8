// Stands in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not on Maven Central).
package com.google.android.gms.ads;

public class AdRequest {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The decompiled callers build the request straight from a Builder. */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
