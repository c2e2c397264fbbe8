/*
 * Implements a drawWithCache block that builds a gradient border once for each cache pass. When
 * glow is false, it registers a draw callback built from l0.a_2(3). Otherwise it derives stroke
 * widths, a blur radius and a corner radius from the density, and builds one radial gradient from
 * startColor to endColor. It then hands two paints and two rectangles to a BorderDrawer of kind 1
 * for drawing behind the content.
 */
package app.playback;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.ui.graphics.ColorKt;

public final class GlowDrawModifier implements kotlin.jvm.functions.Function1 {
    public final boolean glow;
    public final long startColor;
    public final long endColor;

    public GlowDrawModifier(long j, long j2, boolean z) {
        this.glow = z;
        this.startColor = j;
        this.endColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        m1.e_2 cacheDrawScope = (m1.e_2) obj;
        qk.k_2.g(cacheDrawScope, "$this$drawWithCache");
        if (!this.glow) {
            l0.a_2 emptyDraw = new l0.a_2(3);
            return cacheDrawScope.a(new m1.d_2(0, emptyDraw));
        }
        // These values are dp scaled to pixels. At density 2.5 they come to 5, 10, 15 and 30 px:
        // the thin stroke, the wide stroke, the blur radius and the corner radius.
        float fV = cacheDrawScope.getDensity() * 2.0F;
        float fV2 = cacheDrawScope.getDensity() * 4.0F;
        float fV3 = cacheDrawScope.getDensity() * 6.0F;
        float fV4 = cacheDrawScope.getDensity() * 12.0F;
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32. For a 300 by 200 box, width is 300, height is 200, and the radius is hypot(300,
        // 200) ≈ 360.6, which reaches the opposite corner.
        float width = Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() >> 32));
        float fIntBitsToFloat = Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() & 0xffffffffL));
        float fHypot = (float) Math.hypot(Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() >> 32)),
                Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() & 0xffffffffL)));
        // Gradient centred on the bottom-right corner, reaching across the diagonal
        RadialGradient radialGradient = new RadialGradient(width, fIntBitsToFloat, fHypot,
                new int[]{ColorKt.toArgb_8_81llA(this.startColor), ColorKt.toArgb_8_81llA(this.endColor)}, new float[]{0.0F, 1.0F},
                Shader.TileMode.CLAMP);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint is the wide blurred stroke that forms the
        // glow.
        Paint paint = new Paint(1);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        paint.setStrokeWidth(fV2);
        paint.setShader(radialGradient);
        paint.setMaskFilter(new BlurMaskFilter(fV3, BlurMaskFilter.Blur.NORMAL));
        // The thin stroke has no blur and shares the same gradient. BorderDrawer draws it after
        // the glow, so it sits on top.
        Paint paint2 = new Paint(1);
        paint2.setStyle(style);
        paint2.setStrokeWidth(fV);
        paint2.setShader(radialGradient);
        // Insetting by half the thin stroke keeps that stroke inside the bounds. With a 5 px
        // stroke, a 300 by 200 box yields the rect 2.5, 2.5, 297.5, 197.5.
        float f = fV / 2.0F;
        float f2;
        RectF outerRect = new RectF(f2 = 0.0F + f, f2, Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() >> 32)) - f,
                Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() & 0xffffffffL)) - f);
        RectF innerRect = new RectF(f2, f2, Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() >> 32)) - f,
                Float.intBitsToFloat((int) (cacheDrawScope.y.getSize_NH_jbRc() & 0xffffffffL)) - f);
        BorderDrawer borderDrawer = new BorderDrawer(outerRect, fV4, paint, innerRect, paint2, 1);
        return cacheDrawScope.a(new m1.d_2(0, borderDrawer));
    }
}
