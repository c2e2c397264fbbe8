// Stand-in for Material 3's dark colour tokens (ColorDarkTokens) under the decompiled name w0.d_2:
// the library's baseline dark values as packed Compose colours, one field a colour role (the role
// each letter stands for is the slot the app's colour scheme passes it to).
package w0;

import androidx.compose.ui.graphics.ColorKt;

public final class d_2 {
    /** error */
    public static final long a = ColorKt.Color(0xFFF2B8B5L);
    /** errorContainer */
    public static final long b = ColorKt.Color(0xFF8C1D18L);
    /** inverseOnSurface */
    public static final long c = ColorKt.Color(0xFF322F35L);
    /** inversePrimary */
    public static final long d = ColorKt.Color(0xFF6750A4L);
    /** inverseSurface */
    public static final long e = ColorKt.Color(0xFFE6E0E9L);
    /** onBackground */
    public static final long f = ColorKt.Color(0xFFE6E0E9L);
    /** onError */
    public static final long g = ColorKt.Color(0xFF601410L);
    /** onErrorContainer */
    public static final long h = ColorKt.Color(0xFFF9DEDCL);
    /** onPrimaryContainer */
    public static final long i = ColorKt.Color(0xFFEADDFFL);
    /** onPrimaryFixed */
    public static final long j = ColorKt.Color(0xFF21005DL);
    /** onPrimaryFixedVariant */
    public static final long k = ColorKt.Color(0xFF4F378BL);
    /** onSecondaryContainer */
    public static final long l = ColorKt.Color(0xFFE8DEF8L);
    /** onSecondaryFixed */
    public static final long m = ColorKt.Color(0xFF1D192BL);
    /** onSecondaryFixedVariant */
    public static final long n = ColorKt.Color(0xFF4A4458L);
    /** onSurface */
    public static final long o = ColorKt.Color(0xFFE6E0E9L);
    /** onSurfaceVariant */
    public static final long p = ColorKt.Color(0xFFCAC4D0L);
    /** onTertiary */
    public static final long q = ColorKt.Color(0xFF492532L);
    /** onTertiaryContainer */
    public static final long r = ColorKt.Color(0xFFFFD8E4L);
    /** onTertiaryFixed */
    public static final long s = ColorKt.Color(0xFF31111DL);
    /** onTertiaryFixedVariant */
    public static final long t = ColorKt.Color(0xFF633B48L);
    /** outline */
    public static final long u = ColorKt.Color(0xFF938F99L);
    /** outlineVariant */
    public static final long v = ColorKt.Color(0xFF49454FL);
    /** primaryContainer */
    public static final long w = ColorKt.Color(0xFF4F378BL);
    /** primaryFixed */
    public static final long x = ColorKt.Color(0xFFEADDFFL);
    /** primaryFixedDim */
    public static final long y = ColorKt.Color(0xFFD0BCFFL);
    /** scrim */
    public static final long z = ColorKt.Color(0xFF000000L);
    /** secondaryContainer */
    public static final long A = ColorKt.Color(0xFF4A4458L);
    /** secondaryFixed */
    public static final long B = ColorKt.Color(0xFFE8DEF8L);
    /** secondaryFixedDim */
    public static final long C = ColorKt.Color(0xFFCCC2DCL);
    /** surfaceContainerHigh */
    public static final long D = ColorKt.Color(0xFF2B2930L);
    /** surfaceContainerHighest */
    public static final long E = ColorKt.Color(0xFF36343BL);
    /** surfaceContainerLow */
    public static final long F = ColorKt.Color(0xFF1D1B20L);
    /** surfaceContainerLowest */
    public static final long G = ColorKt.Color(0xFF0F0D13L);
    /** surfaceDim */
    public static final long H = ColorKt.Color(0xFF141218L);
    /** surfaceContainer */
    public static final long I = ColorKt.Color(0xFF211F26L);
    /** surfaceVariant */
    public static final long J = ColorKt.Color(0xFF49454FL);
    /** tertiaryContainer */
    public static final long K = ColorKt.Color(0xFF633B48L);
    /** tertiaryFixed */
    public static final long L = ColorKt.Color(0xFFFFD8E4L);
    /** tertiaryFixedDim */
    public static final long M = ColorKt.Color(0xFFEFB8C8L);
}
