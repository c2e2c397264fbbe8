/*
 * Implements a draw-behind callback that paints two rounded rectangles onto the canvas of the
 * DrawScope it receives. It draws outerRect with outerPaint first and then innerRect with
 * innerPaint, and both use cornerRadius as the x and y radius. GlowDrawModifier builds one with
 * kind 1, hands it the paints and rectangles it derived from the current size, and returns
 * ak.y_2.a.
 */
package app.playback;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class BorderDrawer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RectF outerRect;
    public final float cornerRadius;
    public final Paint outerPaint;
    public final RectF innerRect;
    public final Paint innerPaint;

    public BorderDrawer(RectF rectF, float f, Paint paint, RectF rectF2, Paint paint2, int i) {
        this.kind = i;
        this.outerRect = rectF;
        this.cornerRadius = f;
        this.outerPaint = paint;
        this.innerRect = rectF2;
        this.innerPaint = paint2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                qk.k_2.g(drawScope, "$this$onDrawBehind");
                // The scope's canvas goes through p1.c_2.a, and the result is used as an
                // android.graphics.Canvas for both draws.
                Canvas canvas = p1.c_2.a(drawScope.getDrawContext().getCanvas());
                float f = this.cornerRadius;
                // The outer rectangle is drawn first, so the inner paint lands on top wherever the
                // two overlap.
                canvas.drawRoundRect(this.outerRect, f, f, this.outerPaint);
                p1.c_2.a(drawScope.getDrawContext().getCanvas()).drawRoundRect(this.innerRect, f, f, this.innerPaint);
                break;
            }
            default: {
                DrawScope drawScope2 = (DrawScope) obj;
                qk.k_2.g(drawScope2, "$this$onDrawBehind");
                Canvas canvas2 = p1.c_2.a(drawScope2.getDrawContext().getCanvas());
                float f2 = this.cornerRadius;
                canvas2.drawRoundRect(this.outerRect, f2, f2, this.outerPaint);
                p1.c_2.a(drawScope2.getDrawContext().getCanvas()).drawRoundRect(this.innerRect, f2, f2, this.innerPaint);
                break;
            }
        }
        return ak.y_2.a;
    }
}
