/*
 * Draws a cached, scaled copy of the long watermark drawable centred along the longer side of the
 * presenter's bounds. onDraw first sets the paint alpha from getTimestamp(), with the same fade-in
 * and half-dimming schedule as the other watermarks. It then picks a branch: landscape or square
 * bounds place the bitmap at the top, and portrait bounds rotate it to run down the left edge.
 * Both branches size the box from sizeRatio and the aspect ratio, then call prepareBitmap, which
 * re-renders cachedBitmap only when the requested size changes.
 */
package app.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lanvavia.app.R;

import app.render2.BasePresenter;

import app.core.MathUtils;

import app.support.DrawableLoader;
import app.support.AppContext;

/**
 * Centers the watermark along the longer side of the bounds. In landscape bounds it is drawn
 * at the top; otherwise it is drawn at the left edge, rotated 90° counter-clockwise.
 */
public final class CenteredWatermark extends BasePresenter {
  /**
   * Applied to the longer side, so the watermark's length is 60% of it before any shrinking to fit
   * the shorter side.
   */
  public final float sizeRatio = 0.6f; // fraction of the longer side used as target
  public final long fadeInDuration = 1_000_000L; // time to fully fade in
  public final long fadeOutStart = 1_000_000L;
  public final long fadeOutEnd = 2_500_000L;

  public final Drawable watermarkDrawable = DrawableLoader.load(
    AppContext.get(),
    R.drawable.watermark_long
  );
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  public final Rect destRect = new Rect();

  public Bitmap cachedBitmap;
  public int bitmapWidth = -1;
  public int bitmapHeight = -1;

  @Override
  public final void onDraw(Canvas canvas) {
    Drawable drawable = watermarkDrawable;
    if (drawable == null) return;

    RectF target = this.bounds;
    float targetWidth = target.width();
    float targetHeight = target.height();
    if (targetWidth <= 0 || targetHeight <= 0) return;

    int intrinsicW = drawable.getIntrinsicWidth();
    int intrinsicH = drawable.getIntrinsicHeight();
    float aspect = (intrinsicW > 0 ? intrinsicW : 1) / (float) (intrinsicH > 0 ? intrinsicH : 1);
    // The factor is 0, so padding is always 0 and the watermark touches the top or left edge.
    float padding = Math.min(targetWidth, targetHeight) * 0f;

    // Computed before branching, so the paint alpha is already set for both draw calls.
    float alpha = MathUtils.clamp((float) getTimestamp() / fadeInDuration, 0f, 1f); // fade-in phase

    long now = getTimestamp();
    float suppress;
    if (now <= fadeOutStart) {
      suppress = 0f;
    } else if (now >= fadeOutEnd) {
      suppress = 1f;
    } else {
      suppress = (float) (now - fadeOutStart) / (float) (fadeOutEnd - fadeOutStart);
    }
    float opacity = alpha * (1f - suppress * 0.5f); // dim to 50% when suppressed
    paint.setAlpha((int) (MathUtils.clamp(opacity, 0f, 1f) * 255));

    // Square bounds take this branch too.
    if (targetWidth >= targetHeight) {
      float availableW = Math.max(targetWidth - padding * 2, 1f);
      float desiredW = Math.max(availableW * MathUtils.clamp(sizeRatio, 0f, 1f), 1f);
      // Example: 1000x500 bounds with aspect 4 give 600 wide and 150 high; that fits 500, so
      // nothing shrinks and the watermark is drawn at left 200.
      float desiredH = Math.max(desiredW / aspect, 1f);
      float availableH = Math.max(targetHeight - padding * 2, 1f);
      if (desiredH > availableH) {
        float scale = availableH / desiredH;
        desiredW *= scale;
        desiredH = availableH;
      }
      int drawW = Math.max(1, (int) desiredW);
      int drawH = Math.max(1, (int) desiredH);
      prepareBitmap(drawW, drawH);

      Bitmap bitmap = cachedBitmap;
      if (bitmap == null) return;

      float left = (targetWidth - drawW) / 2f + target.left;
      float top = target.top + padding;
      destRect.set((int) left, (int) top, (int) (left + drawW), (int) (top + drawH));

      canvas.drawBitmap(bitmap, null, destRect, paint);
    } else {
      float availableH = Math.max(targetHeight - padding * 2, 1f);
      float desiredH = Math.max(availableH * MathUtils.clamp(sizeRatio, 0f, 1f), 1f);
      // Dividing by aspect gives the on-screen width, because the drawable's long axis runs
      // vertically after rotation; for 500x1000 bounds with aspect 4 that gives 600 high and 150
      // wide, centred at top 200.
      float desiredW = Math.max(desiredH / aspect, 1f);
      float availableW = Math.max(targetWidth - padding * 2, 1f);
      if (desiredW > availableW) {
        float scale = availableW / desiredW;
        desiredH *= scale;
        desiredW = availableW;
      }

      int drawW = Math.max(1, (int) desiredW);
      int drawH = Math.max(1, (int) desiredH);
      // The bitmap is drawn rotated, so its width is the on-screen height.
      prepareBitmap(drawH, drawW);

      Bitmap bitmap = cachedBitmap;
      if (bitmap == null) return;

      float left = target.left + padding;
      float top = (targetHeight - drawH) / 2f + target.top;

      Matrix matrix = new Matrix();
      // Rotating -90° about the origin maps a 600x150 bitmap to x in [0, 150] and y in [-600, 0];
      // the translation below adds drawH to top to bring the rotated box down to start at top.
      matrix.postRotate(-90f);
      matrix.postTranslate(left, top + drawH);

      canvas.drawBitmap(bitmap, matrix, paint);
    }
  }

  /**
   * Shared by both branches; in portrait the width and height arrive swapped, so changing
   * orientation re-renders the bitmap.
   */
  public final void prepareBitmap(int width, int height) {
    if (width <= 0 || height <= 0) return;
    // Recreates and redraws only on a size change, so every frame at a stable size reuses the same
    // pixels.
    if (cachedBitmap == null || bitmapWidth != width || bitmapHeight != height) {
      cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmapWidth = width;
      bitmapHeight = height;
      Canvas bitmapCanvas = new Canvas(cachedBitmap);
      Drawable drawable = watermarkDrawable;
      if (drawable != null) {
        drawable.setBounds(0, 0, width, height);
      }
      if (drawable != null) {
        drawable.draw(bitmapCanvas);
      }
    }
  }
}
