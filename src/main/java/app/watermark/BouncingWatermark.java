/*
 * Moves a cached, scaled copy of the square watermark around the presenter's bounds on each onDraw
 * call, reflecting it off the edges. onDraw sizes the bitmap from the bounds' diagonal and renders
 * it only when the size changes. It picks a random start point and direction on the first frame
 * and whenever the integer bounds size changes. After that it advances posX and posY by elapsed
 * time through bounce, one axis at a time, while keeping velocities and lastTime in fields between
 * frames. Alpha uses the same fade-in and half-dimming schedule as the corner watermark.
 */
package app.watermark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lanvavia.app.R;

import kotlin.Pair;

import app.render2.BasePresenter;

import kotlin.random.RandomKt;

import kotlin.random.Random;

import app.core.MathUtils;

import app.support.DrawableLoader;
import app.support.AppContext;

/** Moves the watermark across the bounds, bouncing it off the edges. */
public final class BouncingWatermark extends BasePresenter {
  /**
   * Target diagonal of the watermark as a fraction of the bounds' diagonal; onDraw raises it to at
   * least 0.01.
   */
  public final float scaleRatio = 0.18f;
  /**
   * Speed, as a fraction of the bounds' diagonal, per second of timestamp; for 1000x500 bounds
   * that is about 246 pixels per second.
   */
  public final float offsetRatio = 0.22f;
  public final long fadeInDuration = 1_000_000L;
  public final long fadeOutStart = 1_000_000L;
  public final long fadeOutEnd = 2_500_000L;

  public final Drawable watermarkDrawable = DrawableLoader.load(
      AppContext.get(),
      R.drawable.watermark_square
  );
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  public final Rect destRect = new Rect();
  /**
   * Seeded from System.nanoTime(), so each instance gets its own start position and heading.
   */
  public final Random random = RandomKt.Random(System.nanoTime());

  public Bitmap cachedBitmap;
  public int bitmapWidth = -1;
  public int bitmapHeight = -1;
  /**
   * NaN means no position yet, which forces a reset on the first draw.
   */
  public float posX = Float.NaN;
  public float posY = Float.NaN;
  public float velocityX;
  public float velocityY;
  public long lastTime = -1L;
  /**
   * Integer bounds size at the last reset; a change starts a new random path instead of carrying
   * the old position over.
   */
  public int lastWidth = -1;
  public int lastHeight = -1;

  /**
   * Advances a position along one axis, reflecting it off the bounds at most four times.
   * Returns the new position and velocity.
   */
  public static final Pair bounce(float deltaSeconds, float position, float velocity, float minBound, float maxBound) {
    // Example: position 95, velocity 20, deltaSeconds 0.5 and bounds 0..100 give pos 105, which
    // reflects to 95 with velocity -20.
    float pos = position + velocity * deltaSeconds;
    float vel = velocity;
    int bounces = 0;
    // The post-increment allows at most four reflections, so a very large step cannot loop for
    // long; anything still outside is clamped below.
    while ((pos < minBound || pos > maxBound) && bounces++ < 4) {
      if (pos < minBound) {
        pos = minBound + (minBound - pos);
      } else {
        pos = maxBound - (pos - maxBound);
      }
      vel = -vel;
    }
    float resultPos = pos < minBound ? minBound : pos;
    resultPos = resultPos > maxBound ? maxBound : resultPos;
    // The values come back boxed, and onDraw unboxes them through Number.
    return new Pair(resultPos, vel);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    Drawable drawable = watermarkDrawable;
    if (drawable == null) return;

    RectF targetBounds = this.bounds;
    float boundsWidth = targetBounds.width();
    float boundsHeight = targetBounds.height();
    if (boundsWidth <= 0 || boundsHeight <= 0) return;

    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    float aspectRatio = (intrinsicWidth > 0 ? (float) intrinsicWidth : 1f) /
        (intrinsicHeight > 0 ? (float) intrinsicHeight : 1f);

    float diagonal = (float) Math.sqrt((double) boundsWidth * boundsWidth + (double) boundsHeight * boundsHeight);
    float scale = Math.max(scaleRatio, 0.01f);
    float baseHeight = diagonal * scale;
    baseHeight = Math.max(baseHeight, 1f);
    float denom = (float) Math.sqrt(aspectRatio * aspectRatio + 1f);
    // The box's diagonal equals baseHeight, so the watermark spans 18% of the bounds' diagonal.
    float desiredHeight = Math.max(baseHeight / denom, 1f);
    float desiredWidth = desiredHeight * aspectRatio;

    float maxWidth = boundsWidth;
    float maxHeight = boundsHeight;
    float widthFit = Math.min(maxWidth / desiredWidth, maxHeight / desiredHeight);
    // Shrinks the box to fit the whole bounds, without padding, but never enlarges it; this keeps
    // the right and bottom travel limits at or past left and top.
    float scaleFit = Math.min(widthFit, 1f);
    desiredWidth *= scaleFit;
    desiredHeight *= scaleFit;

    int drawWidth = Math.max(1, (int) desiredWidth);
    int drawHeight = Math.max(1, (int) desiredHeight);

    if (drawWidth > 0 && drawHeight > 0) {
      if (cachedBitmap == null || bitmapWidth != drawWidth || bitmapHeight != drawHeight) {
        cachedBitmap = Bitmap.createBitmap(drawWidth, drawHeight, Bitmap.Config.ARGB_8888);
        bitmapWidth = drawWidth;
        bitmapHeight = drawHeight;
        Canvas bitmapCanvas = new Canvas(cachedBitmap);
        drawable.setBounds(0, 0, drawWidth, drawHeight);
        drawable.draw(bitmapCanvas);
      }
      Bitmap bitmap = cachedBitmap;
      if (bitmap == null) return;

      int bounds = (int) targetBounds.width();
      int bounds2 = (int) targetBounds.height();
      boolean needsReset = Float.isNaN(posX) || Float.isNaN(posY) ||
          bounds != lastWidth || bounds2 != lastHeight;

      if (needsReset) {
        // Uses the truncated size to match the change check above, so the speed is derived from
        // the same numbers that trigger the reset.
        float diag = (float) Math.sqrt(bounds * (double) bounds + bounds2 * (double) bounds2);
        float offset = Math.max(0f, offsetRatio) * diag;
        // A uniform heading in [0, 2π) splits the speed between the axes; for example, an angle of
        // 0 sends the whole speed along +x.
        double angle = (float) random.nextDouble(0.0, Math.PI * 2.0);
        velocityX = (float) Math.cos(angle) * offset;
        velocityY = (float) Math.sin(angle) * offset;
        float minX = targetBounds.left;
        float minY = targetBounds.top;
        float maxX = targetBounds.right - drawWidth;
        float maxY = targetBounds.bottom - drawHeight;
        // The start range ends at right minus width, so the bitmap begins fully inside; if there
        // is no room, it starts at the edge.
        float startX = maxX > minX ? (float) random.nextDouble(minX, maxX) : minX;
        float startY = maxY > minY ? (float) random.nextDouble(minY, maxY) : minY;
        posX = startX;
        posY = startY;
        lastWidth = bounds;
        lastHeight = bounds2;
        // Resetting lastTime to now makes the first step after a reset close to zero instead of
        // jumping by the time since the last frame.
        lastTime = getTimestamp();
      }

      long now = getTimestamp();
      float deltaSeconds = 0f;
      if (lastTime >= 0L) {
        long delta = now - lastTime;
        // Treats timestamps as microseconds; a timestamp that goes backwards gives 0 rather than a
        // reverse step.
        deltaSeconds = Math.max(0L, delta) / 1_000_000f;
      }
      lastTime = now;

      float minBoundX = targetBounds.left;
      float maxBoundX = targetBounds.right - drawWidth;
      float minBoundY = targetBounds.top;
      float maxBoundY = targetBounds.bottom - drawHeight;

      // The limits subtract the bitmap size so the whole watermark stays inside; the x and y axes
      // bounce independently.
      Pair xResult = bounce(deltaSeconds, posX, velocityX, minBoundX, maxBoundX);
      posX = ((Number) xResult.getFirst()).floatValue();
      velocityX = ((Number) xResult.getSecond()).floatValue();

      Pair yResult = bounce(deltaSeconds, posY, velocityY, minBoundY, maxBoundY);
      posY = ((Number) yResult.getFirst()).floatValue();
      velocityY = ((Number) yResult.getSecond()).floatValue();

      // Uses the same now as the motion step, so fade and position refer to one timestamp.
      float appear = MathUtils.clamp((float) now / fadeInDuration, 0f, 1f);
      float suppress;
      if (now <= fadeOutStart) {
        suppress = 0f;
      } else if (now >= fadeOutEnd) {
        suppress = 1f;
      } else {
        suppress = (float) (now - fadeOutStart) / (fadeOutEnd - fadeOutStart);
      }
      float alpha = MathUtils.clamp(appear * (1f - suppress * 0.5f), 0f, 1f);
      paint.setAlpha((int) (alpha * 255));

      float left = posX;
      float top = posY;
      // Drawn at the truncated current position with the cached size, so no rescaling happens.
      destRect.set((int) left, (int) top, (int) (left + drawWidth), (int) (top + drawHeight));
      canvas.drawBitmap(bitmap, null, destRect, paint);
    }
  }
}
