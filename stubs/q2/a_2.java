// Stand-in for Compose UI's AndroidFontResolveInterceptor under the decompiled name q2.a_2: the
// font weight adjustment it adds to each request (CrashlyticsSettingsFactory makes one for the
// FontFamilyResolverImpl stand-in q2.e_2, which resolves every request to the default typeface).
package q2;

public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
