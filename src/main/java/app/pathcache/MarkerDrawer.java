package app.pathcache;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.support.DensityUtils;

/**
 * Draws the marker around the selected clip: a rounded outline from startX to endX, the row's
 * height tall, in the accent colour. Without highlight (while editing or trimming) it is drawn at
 * half alpha.
 */
public final class MarkerDrawer {
    public final float height;
    public final long color;
    public final Paint paint;

    public MarkerDrawer(float height, long color) {
        this.height = height;
        this.color = color;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(2.0F));
        paint.setColor(ColorKt.toArgb_8_81llA(color));
        this.paint = paint;
    }

    public final void drawMarker(DrawScope drawScope, float startX, float endX, boolean highlight) {
        qk.k_2.g(drawScope, "drawScope");
        Canvas canvas = p1.c_2.a(drawScope.getDrawContext().getCanvas());
        this.paint.setColor(ColorKt.toArgb_8_81llA(this.color));
        if (!highlight) {
            this.paint.setAlpha(this.paint.getAlpha() / 2);
        }
        canvas.drawRoundRect(startX, 0.0F, endX, this.height, Dimens.cornerRadius, Dimens.cornerRadius, this.paint);
    }
}
