/*
 * Builds the drawing of a glowing rounded border from the size and density of a drawWithCache
 * scope. It turns the stored dp values into pixels and creates one radial gradient. That gradient
 * is shared by two stroke paints: a wider blurred one for the glow and a narrower sharp one for
 * the line. Both paints and their rectangles go to a BorderDrawer, which is wrapped in an m1.d_2
 * and returned through cacheScope.a.
 */
package app.playback;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlowBorderDrawer implements Function1 {
    public final float blurRadius;
    public final float cornerRadius;
    public final long startColor;
    public final long endColor;

    public GlowBorderDrawer(float blurRadius, float cornerRadius, long startColor, long endColor) {
        this.blurRadius = blurRadius;
        this.cornerRadius = cornerRadius;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        m1.e_2 cacheScope = (m1.e_2) receiver;
        Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
        // Stroke widths are fixed dp values scaled by density; for example, at density 2.5 the
        // line stroke is 5 px, the glow stroke 10 px, and a blurRadius of 8 gives a 20 px blur.
        float fillStrokeWidth = cacheScope.getDensity() * 2.0f;
        float glowStrokeWidth = cacheScope.getDensity() * 4.0f;
        float blurPx = cacheScope.getDensity() * this.blurRadius;
        float cornerPx = cacheScope.getDensity() * this.cornerRadius;
        // The size is one packed long: the high 32 bits hold the width's float bits and the low 32
        // bits the height's.
        float width = Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() >> 32));
        float height = Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() & 0xffffffffL));
        // A zero-size area gives a diagonal of 0, and RadialGradient throws
        // IllegalArgumentException for a radius that is not positive.
        float diagonal = (float) Math.hypot(Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() >> 32)),
                Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() & 0xffffffffL)));
        // Gradient centred on the bottom-right corner, spanning the whole diagonal
        RadialGradient gradient = new RadialGradient(width, height, diagonal,
                new int[]{ColorKt.toArgb_8_81llA(this.startColor), ColorKt.toArgb_8_81llA(this.endColor)},
                new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setShader(gradient);
        // NORMAL blur spreads the glow stroke both inward and outward from its edge.
        glowPaint.setMaskFilter(new BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL));
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(fillStrokeWidth);
        fillPaint.setShader(gradient);
        // Insetting by half the line stroke keeps that stroke inside the bounds; for example, a
        // 200 by 100 px area with a 6 px stroke gives the rectangle 3, 3, 197, 97.
        float inset = fillStrokeWidth / 2.0f;
        float start = 0.0f + inset;
        // Both rectangles use the line stroke's inset, so the wider glow stroke reaches past the
        // edges by half the difference of the two widths.
        RectF glowRect = new RectF(start, start, Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() >> 32)) - inset,
                Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() & 0xffffffffL)) - inset);
        RectF fillRect = new RectF(start, start, Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() >> 32)) - inset,
                Float.intBitsToFloat((int) (cacheScope.y.getSize_NH_jbRc() & 0xffffffffL)) - inset);
        BorderDrawer drawBlock = new BorderDrawer(glowRect, cornerPx, glowPaint, fillRect, fillPaint, 0);
        return cacheScope.a(new m1.d_2(0, drawBlock));
    }
}
