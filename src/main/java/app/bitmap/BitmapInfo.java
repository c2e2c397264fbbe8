/*
 * Wraps a bitmap with its width and height read once at construction; index is always -1, and the
 * bitmap field stays reassignable and volatile.
 */
package app.bitmap;

import android.graphics.Bitmap;

public final class BitmapInfo {

    public volatile Bitmap bitmap;

    public final int index;

    public final int height;

    public final int width;

    public BitmapInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.index = -1;
    }
}
