/*
 * Draws a cached, pre-scaled copy of the long watermark drawable in the top-left corner of the
 * presenter's bounds on each onDraw call. Sizing comes first: the bounds' diagonal and the
 * drawable's aspect ratio give a box, which is rendered once into cachedBitmap and reused until
 * its integer size changes. The paint alpha then follows getTimestamp(). It ramps up over
 * fadeInDuration, then falls linearly to half between fadeOutStart and fadeOutEnd, and stays at
 * 50% after that.
 */
package app.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Draws a scaled watermark in the top‑left corner while respecting two animation “tracks”:
 * 1. Fade‑in period.
 * 2. Suppress period that dims it to half opacity.
 */
public final class BannerWatermark extends BasePresenter {
  // --- configuration ------------------------------------------------------
  public final float scaleRatio = .30f; // fraction of the diagonal used as target
  /**
   * Placement uses one padding on the top and left, but fitting subtracts it twice per axis; for
   * 1000x500 bounds the padding is 15.
   */
  public final float paddingRatio = .03f; // inner margin from each edge, as a fraction of min(width,height)
  public final long fadeInDuration = 1_000_000L; // time to fully fade in
  /**
   * Equal to fadeInDuration, so dimming starts at the moment the fade-in reaches full opacity.
   */
  public final long fadeOutStart = 1_000_000L; // when suppression starts
  public final long fadeOutEnd = 2_500_000L; // when suppression completes

  // --- runtime state ------------------------------------------------------
  public final Drawable watermarkDrawable = DrawableLoader.load(
      AppContext.get(),
      R.drawable.watermark_long
  );
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  public final Rect destRect = new Rect();

  /**
   * Reused across frames; the size fields start at -1, so the first draw always renders the
   * bitmap.
   */
  public Bitmap cachedBitmap;
  public int bitmapWidth = -1;
  public int bitmapHeight = -1;

  // --- animation logic ----------------------------------------------------
  @Override
  public final void onDraw(Canvas canvas) {
    final Drawable drawable = watermarkDrawable;
    if (drawable == null) return;

    final RectF target = this.bounds;
    float targetWidth = target.width();
    float targetHeight = target.height();
    if (targetWidth <= 0 || targetHeight <= 0) return;

    // ── compute scaled bitmap -----------
    int intrinsicW = drawable.getIntrinsicWidth();
    int intrinsicH = drawable.getIntrinsicHeight();
    // Non-positive intrinsic sizes fall back to 1, so a drawable with no natural size is treated
    // as square.
    float aspect = (intrinsicW > 0 ? intrinsicW : 1) / (float) (intrinsicH > 0 ? intrinsicH : 1);
    float padding = Math.min(targetWidth, targetHeight) * paddingRatio;
    float diag = (float) Math.sqrt((double) targetWidth * targetWidth + (double) targetHeight * targetHeight);
    float baseH = Math.max(diag * scaleRatio, 1f);
    float normalizer = (float) Math.sqrt(aspect * aspect + 1f);
    // The box's own diagonal equals baseH, because naturalH * sqrt(aspect² + 1) = baseH; for
    // example, 1000x500 bounds give diag 1118 and baseH 335.4, and with aspect 4 naturalH is 81.4.
    float naturalH = baseH / normalizer;
    // Evaluates to aspect * naturalH, which is 325.4 in that example; naturalH is positive because
    // baseH is at least 1.
    float naturalW = naturalH / naturalH * (aspect * naturalH);
    float contentW = Math.max(targetWidth - padding * 2, 1f);
    float contentH = Math.max(targetHeight - padding * 2, 1f);
    float ratio = Math.min(contentW / naturalW, contentH / naturalH);
    // Capping at 1 means the watermark only shrinks to fit the padded area and never grows; in the
    // example min(970/325.4, 470/81.4) ≈ 2.98 is capped to 1, which gives a 325x81 bitmap.
    ratio = Math.min(ratio, 1f);
    naturalW *= ratio;
    naturalH *= ratio;

    int drawW = Math.max(1, (int) naturalW);
    int drawH = Math.max(1, (int) naturalH);

    if (drawW > 0 && drawH > 0) {
      // Rendering the drawable only when the size changes keeps drawable.draw off the per-frame
      // path.
      if (cachedBitmap == null || bitmapWidth != drawW || bitmapHeight != drawH) {
        cachedBitmap = Bitmap.createBitmap(drawW, drawH, Bitmap.Config.ARGB_8888);
        bitmapWidth = drawW;
        bitmapHeight = drawH;
        Canvas bitmapCanvas = new Canvas(cachedBitmap);
        drawable.setBounds(0, 0, drawW, drawH);
        drawable.draw(bitmapCanvas);
      }

      Bitmap bitmap = cachedBitmap;
      if (bitmap == null) return;

      float drawLeft = target.left + padding;
      float drawTop = target.top + padding;
      // Truncating both edges keeps the rect exactly drawW x drawH for non-negative coordinates,
      // so the cached bitmap is drawn without rescaling.
      destRect.set((int) drawLeft, (int) drawTop,
          (int) (drawLeft + drawW), (int) (drawTop + drawH));

      // --- alpha handling --------------------------------------------
      float appear = MathUtils.clamp((float) getTimestamp() / fadeInDuration, 0f, 1f); // fade‑in phase
      long now = getTimestamp();
      float suppress;
      if (now <= fadeOutStart) {
        suppress = 0f;
      } else if (now >= fadeOutEnd) {
        suppress = 1f;
      } else {
        // For example, now = 1_750_000 gives suppress 0.5.
        suppress = (float) (now - fadeOutStart) / (float) (fadeOutEnd - fadeOutStart);
      }
      // Traced: now = 500_000 gives 0.5 (alpha 127), 1_750_000 gives 1 × 0.75 (alpha 191), and
      // from 2_500_000 on the value stays at 0.5 (alpha 127).
      float opacity = appear * (1f - suppress * 0.5f); // dim to 50 % when suppressed
      paint.setAlpha((int) (MathUtils.clamp(opacity, 0f, 1f) * 255));
      // ---------------------------------------------------------------

      canvas.drawBitmap(bitmap, null, destRect, paint);
    }
  }
}
