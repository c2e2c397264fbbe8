package app.support;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the frame caches.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * An immutable copy of bitmap in its own config, so the caller may recycle or reuse the
     * original.
     */
    public static Bitmap copy(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), false);
    }
}
