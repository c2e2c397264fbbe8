/*
 * The fields are typed Object so one class serves two setups. The no-argument constructor stores
 * three Paints and a Path for drawing a marker: a filled circle with four arrow shapes around it,
 * all sized by scale. The y_2 constructor instead stores a decay spec in fillPaint and later keeps
 * an o_2 velocity vector in dashPaint for updateVelocity. Each method casts the fields to the
 * types of one setup, so it works only on instances built that way.
 */
package app.video;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import app.support.ColorAlpha;
import theme.AccentColor;
import kotlin.jvm.internal.Intrinsics;
import t.o_2;
import t.y_2;

/**
 * Draws handle markers on a canvas; also computes velocity vectors from a decay spec.
 */
public final class HandlePainter {
    /**
     * A fill Paint in drawing mode, or the y_2 decay spec in velocity mode.
     */
    public final Object fillPaint;

    public Object strokePaint;

    /**
     * A dashed stroke Paint in drawing mode, or the cached velocity vector in velocity mode, null
     * until first use.
     */
    public Object dashPaint;

    /**
     * The unit every marker size is multiplied by; 1 by default and reset by setStrokeScale.
     */
    public float scale;
    public Object path;

    public HandlePainter() {
        new Path();
        Paint fillPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        List palette = AccentColor.palette;
        // The fill takes the current accent color, converted to an ARGB int.
        fillPaint2.setColor(ColorKt.toArgb_8_81llA(AccentColor.value));
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setStrokeWidth(4.0f);
        fillPaint2.setStrokeCap(Paint.Cap.ROUND);
        // A blur of 2 with no offset, in half-transparent black, gives each shape a soft outline.
        fillPaint2.setShadowLayer(2.0f, 0.0f, 0.0f, ColorAlpha.withAlpha(Color.BLACK, 0.5f));
        this.fillPaint = fillPaint2;
        Paint strokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint2.setColor(Color.WHITE);
        strokePaint2.setStyle(Paint.Style.STROKE);
        strokePaint2.setStrokeWidth(4.0f);
        strokePaint2.setStrokeCap(Paint.Cap.ROUND);
        strokePaint2.setShadowLayer(2.0f, 0.0f, 0.0f, ColorAlpha.withAlpha(Color.BLACK, 0.5f));
        this.strokePaint = strokePaint2;
        Paint strokePaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint3.setColor(Color.WHITE);
        strokePaint3.setStyle(Paint.Style.STROKE);
        strokePaint3.setStrokeWidth(4.0f);
        strokePaint3.setStrokeCap(Paint.Cap.ROUND);
        strokePaint3.setShadowLayer(2.0f, 0.0f, 0.0f, ColorAlpha.withAlpha(Color.BLACK, 0.5f));
        this.dashPaint = strokePaint3;
        this.scale = 1.0f;
        this.path = new Path();
    }

    /**
     * The fill is drawn before the stroke so the white outline sits on top.
     */
    public static final void drawPaths(Canvas canvas, HandlePainter handlePainter) {
        canvas.drawPath((Path) handlePainter.path, (Paint) handlePainter.fillPaint);
        canvas.drawPath((Path) handlePainter.path, (Paint) handlePainter.strokePaint);
    }

    public static void drawMarker(HandlePainter handlePainter, Canvas canvas, float centerX, float centerY) {
        handlePainter.drawCircles(canvas, centerX, centerY);
        Path path2 = (Path) handlePainter.path;
        path2.reset();
        // The first arc is the right half of an oval from cx+2.5*scale to cx+4*scale. The second
        // is the left half of an oval from cx+2*scale to cx+3.5*scale, and both are 1.4*scale
        // tall, so together they form a crescent to the right of centre. For example, scale 10
        // gives ovals x+25..x+40 and x+20..x+35 with half-height 7.
        float factor = 0.7f * handlePainter.scale;
        float leftFactor = 2.5f;
        float rightFactor = 4.0f;
        path2.arcTo(leftFactor * handlePainter.scale + centerX, centerY - factor, rightFactor * handlePainter.scale + centerX, factor + centerY, 270.0f, 180.0f, false);
        path2.arcTo(2.0f * handlePainter.scale + centerX, centerY - factor, 3.5f * handlePainter.scale + centerX, factor + centerY, 90.0f, 180.0f, false);
        path2.close();
        // restoreToCount in finally undoes the three rotations even if a draw throws.
        int saveCount = canvas.save();
        try {
            // Draw the arrow path once per side, rotating by 90 degrees each time.
            drawPaths(canvas, handlePainter);
            canvas.rotate(90.0f, centerX, centerY);
            drawPaths(canvas, handlePainter);
            canvas.rotate(90.0f, centerX, centerY);
            drawPaths(canvas, handlePainter);
            canvas.rotate(90.0f, centerX, centerY);
            drawPaths(canvas, handlePainter);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    public void drawCircles(Canvas canvas, float centerX, float centerY) {
        // The radius is 0.8*scale; with scale 10 the circle is 8 across the radius, filled and
        // then outlined.
        canvas.drawCircle(centerX, centerY, this.scale * 0.8f, (Paint) this.fillPaint);
        canvas.drawCircle(centerX, centerY, this.scale * 0.8f, (Paint) this.strokePaint);
    }

    /**
     * On the first call, the vector from initialValue.c() is cached in dashPaint and reused. Each
     * element is then overwritten with the decay spec's c() result for the matching velocityKeeper
     * entry and perceivedVsyncMs. Callers get the same vector instance every time.
     */
    public o_2 updateVelocity(long perceivedVsyncMs, o_2 initialValue, o_2 velocityKeeper) {
        if (((o_2) this.dashPaint) == null) {
            this.dashPaint = initialValue.c();
        }
        final o_2 vector = (o_2) this.dashPaint;
        if (vector != null) {
            final int size = vector.b();
            for (int index = 0; index < size; index++) {
                o_2 vector2 = (o_2) this.dashPaint;
                if (vector2 != null) {
                    vector2.e(index, ((y_2) this.fillPaint).c(velocityKeeper.a(index), perceivedVsyncMs));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    throw null;
                }
            }
            o_2 vector3 = (o_2) this.dashPaint;
            if (vector3 != null) {
                return vector3;
            }
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    public void setStrokeScale(float strokeWidth) {
        // For example, width 2 gives scale 6 and shadow radius 3, a fill stroke of 6, an outline
        // of 1.8, and a dash stroke of 4.8 with 6 on and 12 off.
        this.scale = strokeWidth * 3.0f;
        float shadowRadius = this.scale * 0.5f;
        ((Paint) this.fillPaint).setStrokeWidth(this.scale);
        ((Paint) this.fillPaint).setShadowLayer(shadowRadius, 0.0f, 0.0f, ColorAlpha.withAlpha(Color.BLACK, 0.5f));
        ((Paint) this.strokePaint).setStrokeWidth(this.scale * 0.3f);
        ((Paint) this.strokePaint).setShadowLayer(shadowRadius, 0.0f, 0.0f, ColorAlpha.withAlpha(Color.BLACK, 0.5f));
        ((Paint) this.dashPaint).setStrokeWidth(this.scale * 0.8f);
        Paint vector = (Paint) this.dashPaint;
        float strokeScale = this.scale;
        vector.setPathEffect(new DashPathEffect(new float[] {strokeScale, strokeScale * 2.0f}, 0.0f));
    }

    public HandlePainter(y_2 velocityDecay) {
        // strokePaint and path stay null here; scale comes from the spec's b().
        this.fillPaint = velocityDecay;
        this.scale = velocityDecay.b();
    }
}
