// Stands in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not on Maven Central).
package com.google.android.gms.ads;

/**
 * Why an ad did not load. The decompiled callers read the fields: b the code, c the message, d
 * the domain.
 */
public class LoadAdError {
    public final int b;
    public final String c;
    public final String d;

    public LoadAdError(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }

    public int getCode() {
        return b;
    }

    public String getMessage() {
        return c;
    }

    public String getDomain() {
        return d;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + b + ", message=" + c + ", domain=" + d + ")";
    }
}
