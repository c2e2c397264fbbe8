// Stand-in for Compose UI's Int.sp under the decompiled name wc.r6.d, handing on to app.core.r6.d
// (the packed TextUnit).
package wc;

public final class r6 {
    public static long d(int value) {
        return app.core.r6.d(value);
    }
}
