/*
 * Immutable set of request options copied from a b9_2 builder.
 */
package app.support;

public final class ResponseConfig {
    public final String url;
    public final String method;
    public final String body;
    public final String contentType;
    public final n_2 encoding;
    public final String userAgent;
    public final Boolean followRedirects;
    public final Boolean verifySsl;
    public final Boolean cacheEnabled;
    public final Integer timeoutMillis;
    public final Integer retryCount;

    /**
     * Copies builder fields a through k in order, each cast to its target type; a value of another
     * type throws ClassCastException. The Boolean and Integer fields are boxed, so a null builder
     * value stays null instead of failing.
     */
    public ResponseConfig(com.google.android.gms.internal.ads.b9_2 builder) {
        this.url = (String) builder.a;
        this.method = (String) builder.b;
        this.body = (String) builder.c;
        this.contentType = (String) builder.d;
        this.encoding = (n_2) builder.e;
        this.userAgent = (String) builder.f;
        this.followRedirects = (Boolean) builder.g;
        this.verifySsl = (Boolean) builder.h;
        this.cacheEnabled = (Boolean) builder.i;
        this.timeoutMillis = (Integer) builder.j;
        this.retryCount = (Integer) builder.k;
    }
}
