package app.checkerboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Map;

import app.timeline2.ImageClip;

/**
 * Paints an image clip on the timeline: the checkerboard (ClipPainter fills in its bitmap, shader
 * and paints) under the image's preview, repeated across the clip at the clip's height. Previews
 * are keyed by the image file's path.
 */
public final class CheckerboardCache {
    public Paint paint;
    public Rect bounds;
    public Bitmap bitmap;
    public Matrix matrix;
    public android.graphics.Shader shader;
    public Paint shaderPaint;

    public final void draw(Canvas canvas, ImageClip clip, Map previews, long clipSize) {
        qk.k_2.g(canvas, "canvas");
        qk.k_2.g(clip, "clip");
        qk.k_2.g(previews, "previews");
        float width = Float.intBitsToFloat((int) (clipSize >> 32));
        float height = Float.intBitsToFloat((int) (clipSize & 0xFFFFFFFFL));
        this.bounds.set(0, 0, (int) Math.ceil(width), (int) Math.ceil(height));
        canvas.drawRect(this.bounds, this.shaderPaint);
        Object preview = previews.get(clip.file.getPath());
        if (!(preview instanceof Bitmap) || ((Bitmap) preview).isRecycled() || ((Bitmap) preview).getHeight() == 0) {
            return;
        }
        Bitmap image = (Bitmap) preview;
        // Each tile keeps the image's aspect ratio at the clip's height.
        float step = height * image.getWidth() / image.getHeight();
        if (step <= 0.0F) {
            return;
        }
        RectF tile = new RectF();
        for (float x = 0.0F; x < width; x += step) {
            tile.set(x, 0.0F, x + step, height);
            canvas.drawBitmap(image, null, tile, this.paint);
        }
    }
}
