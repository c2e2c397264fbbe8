// Stand-in for Compose UI's TypefaceRequest under the decompiled name q2.p_2: the font family (a),
// weight (b), style (c), synthesis (d) and resource loader cache key (e) a typeface is asked for.
package q2;

public final class p_2 {
    public final Object a;
    public final j b;
    public final int c;
    public final int d;
    public final Object e;

    public p_2(Object fontFamily, j fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
