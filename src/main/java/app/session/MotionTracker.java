package app.session;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter;

import cl.d0_2;

import app.core.p_2;

/**
 * Base for per-frame trackers. enabled only decides whether createMask tries segmentation.
 * Subclasses own native resources and must free them in release().
 */
public abstract class MotionTracker {
    public final boolean enabled;

    public MotionTracker(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Builds the mask bitmap for the tracking circle.
     * <p>
     *   When enabled and the module config is present, the segmentation result is used as the
     *   mask and everything outside the circle is cleared. Otherwise, or when that mask is almost
     *   fully transparent, a filled circle is drawn and the bitmap is composited into it.
     * </p>
     */
    public final Bitmap createMask(Bitmap bitmap, TrackingCircle circle) {
        float fbRadius = circle.innerRadius;
        SubjectSegmentInitializer init = SubjectSegmentInitializer.INSTANCE;
        // The config may be null. Then segmentation is skipped even when enabled.
        SubjectSegmenter spec = (SubjectSegmenter) SubjectSegmentInitializer.moduleConfig.getValue();

        boolean shouldUseSegmentation = this.enabled && spec != null;
        Object aiMaskResult = null;

        // --- 1) Try to generate a segmentation mask if enabled and possible ---
        if (shouldUseSegmentation) {
            try {
                aiMaskResult = (Bitmap) d0_2.F(
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        new SessionWorker(bitmap, spec, null, 0)
                );
            } catch (Throwable t) {
                // Any throwable from the segmentation call is kept as a failure value instead of
                // propagating.
                aiMaskResult = ak.a_2.b(t);
            }
        }

        // A failed attempt still leaves shouldUseSegmentation true. The mask then starts blank, so
        // every pixel is transparent and step 4 draws the circle.
        Throwable error = ak.k_2.a(aiMaskResult);
        if (error != null) {
            // Log errors but do not crash — we'll fall back to circular mask
            p_2.a().log("MotionTracker: Error generating mask");
            p_2.a().recordException(error);
        }

        // A failure value is treated as no mask at all.
        Object successValue = aiMaskResult instanceof kotlin.Result.Failure ? null : aiMaskResult;
        // If segmentation succeeded, use that bitmap as our starting mask. Otherwise, start empty.
        Object startingMask = successValue;
        Bitmap maskBitmap = (Bitmap) startingMask;
        if (maskBitmap == null) {
            // The blank mask has the input's size, so the composite at (0, 0) in step 4 lines up
            // pixel for pixel.
            maskBitmap = Bitmap.createBitmap(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
        }

        // Canvas needs a mutable bitmap, so a segmentation result drawn on here must be mutable.
        Canvas canvas = new Canvas(maskBitmap);

        // --- 2) If segmentation is used, clear everything outside the circle ---
        if (shouldUseSegmentation) {
            // Create a path for the entire mask rectangle
            Path combinedPath = new Path();
            float w = (float) maskBitmap.getWidth();
            float h = (float) maskBitmap.getHeight();
            Path.Direction cw = Path.Direction.CW;
            combinedPath.addRect(0f, 0f, w, h, cw);

            // Create a circular path in the center
            Path fallbackCircle = new Path();
            // The circle is centred on the mask with innerRadius. This assumes the input bitmap is
            // a crop centred on the tracking circle.
            fallbackCircle.addCircle(
                    (float) (maskBitmap.getWidth() * 0.5f),
                    (float) (maskBitmap.getHeight() * 0.5f),
                    fbRadius,
                    cw
            );

            // Subtract the circle from the mask rectangle, leaving only the area outside the circle
            combinedPath.op(fallbackCircle, Path.Op.DIFFERENCE);

            // Paint to clear pixels under the path (so those pixels become transparent)
            Paint clearPaint = new Paint();
            clearPaint.setColor(0x00000000); // ARGB: fully transparent
            clearPaint.setStyle(Paint.Style.FILL);
            // SRC_IN with a transparent color clears the covered pixels
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawPath(combinedPath, clearPaint);
        }

        // --- 3) Check which pixels in the mask are fully transparent ---
        int totalPixels = maskBitmap.getWidth();
        // Every pixel is read with getPixel, so this costs width × height calls.
        int transparentCount = 0;
        int totalCount = 0;
        for (int x = 0; x < totalPixels; x++) {
            int heightPixels = maskBitmap.getHeight();
            for (int y = 0; y < heightPixels; y++) {
                int pixel = maskBitmap.getPixel(x, y);
                // Alpha is in bits 24–31
                int alpha = (pixel >> 24) & 0xFF;
                if (alpha == 0) {
                    transparentCount++;
                }
                totalCount++;
            }
        }

        // --- 4) If the mask is nearly empty (or segmentation was off), paint a solid circle
        //        and draw the bitmap into it ---
        boolean tooManyTransparent = ((float) transparentCount / totalCount) > 0.99f;
        // Example: on a 100×100 mask, more than 9900 transparent pixels triggers the fallback. A
        // zero-sized mask gives 0/0 = NaN, and NaN > 0.99 is false. A segmentation mask that
        // passes is returned without compositing the bitmap.
        if (!shouldUseSegmentation || tooManyTransparent) {
            float cx = maskBitmap.getWidth() * 0.5f;
            float cy = maskBitmap.getHeight() * 0.5f;

            Paint whitePaint = new Paint();
            // Only the alpha of this fill matters. SRC_IN below keeps bitmap pixels only where the
            // destination is opaque.
            whitePaint.setColor(Color.BLACK);
            whitePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, fbRadius, whitePaint);

            Paint clipPaint = new Paint();
            clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // SRC_IN keeps the source only where the mask has alpha, so the bitmap shows only
            // inside the circle.
            canvas.drawBitmap(bitmap, 0f, 0f, clipPaint);
        }

        return maskBitmap;
    }

    public abstract Object trackSuspend(
            TrackingSelector selector,
            long positionUs,
            Bitmap frame,
            kotlin.coroutines.Continuation<? super TrackingResult> continuation
    );

    public abstract TrackingSelector track(
            TrackingSelector selector,
            Bitmap frame
    );

    public abstract void release();
}
