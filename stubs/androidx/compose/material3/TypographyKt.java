// Stand-in for Material 3's TypographyKt (the file class holding LocalTypography) under the name
// FadeContent's Java reads: a = LocalTypography, handing on to r7_2.a.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal a = r7_2.a;

    private TypographyKt() {
    }
}
