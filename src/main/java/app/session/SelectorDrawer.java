package app.session;

import ak.y_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.support.ColorAlpha;

/**
 * Draws four rounded corner brackets around the tracked rectangle into the provided Canvas.
 * <p>
 * The constructor parameters define the stroke width, the bounds of the rectangle, and the
 * corner length used to size the corner arcs and bracket lines.
 */
public final class SelectorDrawer implements kotlin.jvm.functions.Function1 {
    public final float strokeWidth;
    public final float left;
    public final float top;
    public final float cornerLength;
    public final float right;
    public final float bottom;

    /**
     * cornerLength is the fourth argument, between top and right, not after all the edges.
     */
    public SelectorDrawer(float strokeWidth, float left, float top, float cornerLength, float right, float bottom) {
        this.strokeWidth = strokeWidth;
        this.left = left;
        this.top = top;
        this.cornerLength = cornerLength;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * invokes the drawing operation onto the supplied Canvas.
     *
     * @param canvas The Canvas to draw into.
     * @return the Unit instance.
     */
    public Object invoke(Object canvas) {
        Canvas c = (Canvas) canvas;

        // Green stroke paint with round caps
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke is 1.5 × strokeWidth and the shadow blur is 0.25 ×. Example: strokeWidth 4 gives
        // a 6 px stroke with 1 px blur.
        paint.setStrokeWidth(this.strokeWidth * 1.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Drop a black-ish shadow for subtle emphasis
        paint.setShadowLayer(this.strokeWidth * 0.25f, 0f, 0f, ColorAlpha.withAlpha(Color.BLACK, 0.8f));

        Path path = new Path();

        // --- Top-left corner ---
        path.moveTo(this.left,   this.top + this.cornerLength * 3f);
        // Each bracket arm reaches 3 × cornerLength from its corner. Example: top 0 and
        // cornerLength 10 start the arm at y = 30. Sides shorter than 6 × cornerLength make
        // opposite arms overlap.
        path.lineTo(this.left,   this.top + this.cornerLength);
        // The arc box is cornerLength square, so the rounding radius is cornerLength / 2. arcTo
        // adds a straight line from the current point to the arc start.
        path.arcTo(
                new RectF(this.left, this.top,
                        this.left + this.cornerLength, this.top + this.cornerLength),
                180f,  // start angle
                90f    // sweep angle
        );
        path.lineTo(this.left + this.cornerLength * 3f, this.top);

        // --- Top-right corner ---
        path.moveTo(this.right - this.cornerLength * 3f, this.top);
        // No lineTo is needed before this arc. arcTo draws the straight run from the moveTo point
        // to the arc start.
        path.arcTo(
                new RectF(this.right - this.cornerLength, this.top,
                        this.right,              this.top + this.cornerLength),
                270f,  // start angle
                90f    // sweep angle
        );
        path.lineTo(this.right, this.top + this.cornerLength * 3f);

        // --- Bottom-right corner ---
        path.moveTo(this.right, this.bottom - this.cornerLength * 3f);
        path.lineTo(this.right, this.bottom - this.cornerLength);
        path.arcTo(
                new RectF(this.right - this.cornerLength,
                        this.bottom - this.cornerLength,
                        this.right, this.bottom),
                0f,   // start angle
                90f   // sweep angle
        );
        path.lineTo(this.right - this.cornerLength * 3f, this.bottom);

        // --- Bottom-left corner ---
        path.moveTo(this.left + this.cornerLength * 3f, this.bottom);
        path.arcTo(
                new RectF(this.left, this.bottom - this.cornerLength,
                        this.left + this.cornerLength, this.bottom),
                90f,  // start angle
                90f   // sweep angle
        );
        path.lineTo(this.left, this.bottom - this.cornerLength * 3f);

        // Finally, draw the constructed path onto the Canvas
        c.drawPath(path, paint);
        return y_2.a;
    }
}
