/*
 * Draws one frame of the crop overlay from a DrawScope and pushes the same geometry to the video
 * view. Each call works out a crop rect inside the container from three numbers read from the
 * t.c_2 fields and stores it in the crop-rect state. It then shifts that rect by the image-rect
 * position into the view's main clip rect, fits a square offscreen rect around it, sets the frame
 * renderer's alpha and corner scale, and requests a render. Only when the selection state is
 * active and a focus point exists does it also draw the focus rings and a circular magnified
 * preview cut from the shared bitmap. Every state is read fresh on each call.
 */
package app.editor.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import editor.state.PlaybackComponent;
import kotlin.jvm.functions.Function1;
import o1.c_2;
import o1.d_2;
import o1.f_2;
import kotlin.jvm.internal.Intrinsics;
import math.MathUtil;
import app.decoder.track.VideoFrameRenderer;
import androidx.compose.runtime.MutableState;
import selection.FocusIndicatorState;
import app.video.VideoView;

/**
 * All fields are set once in the constructor; the MutableState fields are read on each invocation,
 * and only the crop-rect state is ever written here.
 */
public final class CircleOverlayDrawer implements Function1 {
    public final MutableState $bitmapState$delegate;
    public final Paint $clipPaint;
    public final Paint $clipPathPaint;
    public final MutableState $containerSize$delegate;
    public final MutableState $cropRect$delegate;
    public final PlaybackComponent $editor;
    public final float $focusPointSize;
    public final MutableState $focusPoint$delegate;
    public final MutableState $imageRect$delegate;
    public final MutableState $isSelectedState$delegate;
    public final float $outlineStrokeThickness;
    public final Paint $outlinePaint;
    public final float $selectedCircleRadius;
    public final t.c_2 $strokeMultiplierMax;
    public final t.c_2 $strokeMultiplierMin;
    public final t.c_2 $strokeThickness;

    /**
     * Parameter order differs from field order: the first Paint becomes $clipPathPaint, the paint
     * recolored for the focus dot, the last Paint becomes $clipPaint, used for the bitmap preview,
     * and the third t.c_2 feeds $strokeMultiplierMin.
     */
    public CircleOverlayDrawer(t.c_2 animatable, t.c_2 animatable2, t.c_2 animatable3, PlaybackComponent playbackComponent, MutableState containerSize, MutableState cropRect, MutableState imageRect, MutableState isSelectedState, MutableState focusPoint, Paint paint, float focusPointSize, float outlineStrokeThickness, Paint outlinePaint, float selectedCircleRadius, MutableState bitmapState, Paint paint2) {
        this.$strokeThickness = animatable;
        this.$strokeMultiplierMax = animatable2;
        this.$strokeMultiplierMin = animatable3;
        this.$editor = playbackComponent;
        this.$containerSize$delegate = containerSize;
        this.$cropRect$delegate = cropRect;
        this.$imageRect$delegate = imageRect;
        this.$isSelectedState$delegate = isSelectedState;
        this.$focusPoint$delegate = focusPoint;
        this.$clipPathPaint = paint;
        this.$focusPointSize = focusPointSize;
        this.$outlineStrokeThickness = outlineStrokeThickness;
        this.$outlinePaint = outlinePaint;
        this.$selectedCircleRadius = selectedCircleRadius;
        this.$bitmapState$delegate = bitmapState;
        this.$clipPaint = paint2;
    }

    @Override
    public final Object invoke(Object obj) {
        Paint clipPaint = this.$clipPaint;
        DrawScope drawScope2 = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
        // Eight density-independent units in pixels; scaled by the $strokeThickness value, this
        // gives the horizontal inset taken off each side.
        float px = drawScope2.toPx_0680j_4(8);
        float inset = ((Number) this.$strokeThickness.getValue()).floatValue() * px;
        // Packed sizes hold the width as float bits in the high 32 bits and the height in the low
        // 32 bits; this ratio is the width left after both insets, divided by the full height.
        float containerRatio = (Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue >> 32)) - (2.0f * inset)) / Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue & 0xffffffffL));
        float minRatio = ((Number) this.$strokeMultiplierMax.getValue()).floatValue();
        float ratioRange = containerRatio - ((Number) this.$strokeMultiplierMax.getValue()).floatValue();
        // The target interpolates linearly: a $strokeMultiplierMin value of 0 gives the
        // $strokeMultiplierMax value and 1 gives containerRatio. Example: a 1080x1920 container
        // with 8 units = 22 px and thickness 1 gives inset 22 and containerRatio 1036/1920 ≈ 0.54;
        // with max 1 and min 0.5 the target is 1 + 0.5 × (0.54 − 1) ≈ 0.77.
        float targetRatio = ((Number) this.$strokeMultiplierMin.getValue()).floatValue() * ratioRange + minRatio;
        // Fit the crop rect into the container with the target aspect ratio
        d_2 cropRect;
        // Exact float equality holds only when the two ratios coincide, such as a min value of 1;
        // the rect then spans the inset width and the full height.
        if (containerRatio == targetRatio) {
            float right = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue >> 32)) - inset;
            float bottom = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue & 0xffffffffL));
            cropRect = new d_2(inset, 0.0f, right, bottom);
        } else if (containerRatio > targetRatio) {
            float width = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue & 0xffffffffL)) * targetRatio;
            float left = (Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue >> 32)) - width) / 2;
            float bottom = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue & 0xffffffffL));
            cropRect = new d_2(left, 0.0f, width + left, bottom);
        } else {
            // The container is narrower, so the inset width is kept and the height is derived from
            // it, centered vertically. In the example, height ≈ 1036 / 0.77 ≈ 1346 and top ≈ (1920
            // − 1346) / 2 ≈ 287, giving (22, 287, 1058, 1633).
            float containerWidth = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue >> 32));
            float two = 2;
            float height = (containerWidth - inset * two) / targetRatio;
            float top = (Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue & 0xffffffffL)) - height) / two;
            float right = Float.intBitsToFloat((int) (((f_2) this.$containerSize$delegate.getValue()).packedValue >> 32)) - inset;
            cropRect = new d_2(inset, top, right, height + top);
        }
        // The rect is published to the crop-rect state during drawing, before the video view is
        // updated from the same values.
        this.$cropRect$delegate.setValue(cropRect);
        VideoView videoView = this.$editor.repository;
        float offsetX = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue >> 32));
        float cropLeft = cropRect.left;
        float offsetY = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue & 0xffffffffL));
        float cropTop = cropRect.top;
        // The image-rect offset (x in the high bits, y in the low bits) moves the crop rect from
        // overlay coordinates into the view's space; width and height are kept.
        float shiftedLeft = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue >> 32)) + cropLeft;
        float shiftedRight = cropRect.right - cropLeft + shiftedLeft;
        float shiftedTop = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue & 0xffffffffL)) + cropTop;
        float shiftedBottom = cropRect.bottom - cropTop + shiftedTop;
        // The interpolation factor doubles as the overlay alpha and the thickness value as the
        // corner scale, so the renderer tracks the same inputs that shape the crop rect.
        float overlayAlpha = ((Number) this.$strokeMultiplierMin.getValue()).floatValue();
        float cornerScale = ((Number) this.$strokeThickness.getValue()).floatValue();
        RectF mainClipRect = videoView.mainClipRect;
        // The view's own RectF is mutated in place.
        mainClipRect.set(offsetX + cropLeft, offsetY + cropTop, shiftedRight, shiftedBottom);
        VideoFrameRenderer videoFrameRenderer = videoView.frameRenderer;
        videoFrameRenderer.overlayAlpha = overlayAlpha;
        videoFrameRenderer.cornerScale = cornerScale;
        float max = Math.max(mainClipRect.width(), mainClipRect.height());
        RectF offscreenRect = videoView.offscreenRect;
        Intrinsics.checkNotNullParameter(offscreenRect, "child");
        // For a nonzero side unitRatio is 1, so the ternary picks the height when the rect is
        // taller than wide and the width otherwise: always the longer side. Dividing and then
        // multiplying by max leaves it unchanged, so both fitted sides equal max.
        float unitRatio = max / max;
        float fittedWidth = (unitRatio > mainClipRect.width() / mainClipRect.height() ? mainClipRect.height() : mainClipRect.width()) / max * max;
        float fittedHeight = (unitRatio > mainClipRect.width() / mainClipRect.height() ? mainClipRect.height() : mainClipRect.width()) / max * max;
        float two = 2;
        // The offscreen rect is therefore a square of the longer side, centered on the clip rect
        // and spilling past its shorter sides. Example: a 1036x1346 clip gives a 1346 square whose
        // left edge sits 155 px before the clip's left. An empty clip rect makes max 0 and the
        // sides NaN.
        offscreenRect.left = (mainClipRect.width() - fittedWidth) / two + mainClipRect.left;
        float offscreenTop = offscreenRect.top = (mainClipRect.height() - fittedHeight) / two + mainClipRect.top;
        offscreenRect.right = offscreenRect.left + fittedWidth;
        offscreenRect.bottom = offscreenTop + fittedHeight;
        // The render is requested only after both rects and the renderer fields are set, so the
        // next frame sees consistent values.
        videoView.requestRender();
        // The focus overlay needs an active selection state and a non-null focus point; otherwise
        // only the crop geometry above is updated.
        if (((FocusIndicatorState) this.$isSelectedState$delegate.getValue()).active) {
            c_2 focusPoint = (c_2) this.$focusPoint$delegate.getValue();
            if (focusPoint != null) {
                long packedFocus = focusPoint.packedValue;
                Canvas canvas = p1.c_2.a(drawScope2.getDrawContext().getCanvas());
                Integer num = ((FocusIndicatorState) this.$isSelectedState$delegate.getValue()).color;
                // A null color becomes 0, which as an ARGB int is fully transparent.
                int color = num != null ? num.intValue() : 0;
                Paint clipPathPaint = this.$clipPathPaint;
                clipPathPaint.setColor(color);
                int xBits = (int) (packedFocus >> 32);
                float focusX = Float.intBitsToFloat(xBits);
                int yBits = (int) (packedFocus & 0xffffffffL);
                float focusY = Float.intBitsToFloat(yBits);
                float focusPointSize = this.$focusPointSize;
                float halfSize = focusPointSize * 0.5f;
                // All rings share the focus point: a dot of half the point size, two outline
                // circles half the stroke thickness outside and inside it, one at the selected
                // radius, and one whose radius is the stroke thickness itself.
                canvas.drawCircle(focusX, focusY, halfSize, clipPathPaint);
                float outlineX = Float.intBitsToFloat(xBits);
                float outlineY = Float.intBitsToFloat(yBits);
                float outlineStrokeThickness = this.$outlineStrokeThickness;
                float halfOutline = outlineStrokeThickness * 0.5f;
                Paint outlinePaint = this.$outlinePaint;
                canvas.drawCircle(outlineX, outlineY, halfSize + halfOutline, outlinePaint);
                canvas.drawCircle(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), halfSize - halfOutline, outlinePaint);
                canvas.drawCircle(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), this.$selectedCircleRadius, outlinePaint);
                canvas.drawCircle(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), outlineStrokeThickness, outlinePaint);

                // Source area of the frame around the focus point
                float imageOffsetX = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue >> 32));
                // The source rect in bitmap pixels is the focus point shifted by the image offset,
                // padded by the stroke thickness on every side and rounded, so it is a square
                // about twice the thickness wide.
                int sourceLeft = MathUtil.roundToInt(Float.intBitsToFloat(xBits) + imageOffsetX - outlineStrokeThickness);
                float imageOffsetY = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue & 0xffffffffL));
                int sourceTop = MathUtil.roundToInt(Float.intBitsToFloat(yBits) + imageOffsetY - outlineStrokeThickness);
                float imageOffsetX2 = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue >> 32));
                int sourceRight = MathUtil.roundToInt(Float.intBitsToFloat(xBits) + imageOffsetX2 + outlineStrokeThickness);
                float imageOffsetY2 = Float.intBitsToFloat((int) (((c_2) this.$imageRect$delegate.getValue()).packedValue & 0xffffffffL));
                int sourceBottom = MathUtil.roundToInt(Float.intBitsToFloat(yBits) + imageOffsetY2 + outlineStrokeThickness);
                Rect rect = new Rect(sourceLeft, sourceTop, sourceRight, sourceBottom);
                // Magnified preview drawn above the focus point
                float previewCenterX = Float.intBitsToFloat(xBits);
                // The preview is centered half the point size above the focus point and is half
                // the point size wide. For example, size 96 gives a 48 px square centered 48 px
                // up, clipped to a circle of radius 24.
                float previewCenterY = Float.intBitsToFloat(yBits) - halfSize;
                float quarterSize = focusPointSize * 0.25f;
                RectF previewRect = new RectF(previewCenterX - quarterSize, previewCenterY - quarterSize, previewCenterX + quarterSize, previewCenterY + quarterSize);
                Path path = new Path();
                path.addCircle(previewRect.centerX(), previewRect.centerY(), previewRect.width() * 0.5f, Path.Direction.CW);
                Bitmap bitmap = (Bitmap) this.$bitmapState$delegate.getValue();
                // Without a bitmap, no preview, border or center dot is drawn.
                if (bitmap != null) {
                    // The clip is scoped by save and by restoreToCount in finally, so later draws,
                    // including the border below, are not clipped even if drawing the bitmap
                    // throws.
                    int save = canvas.save();
                    try {
                        canvas.clipPath(path);
                        canvas.drawBitmap(bitmap, rect, previewRect, clipPaint);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    canvas.drawCircle(previewRect.centerX(), previewRect.centerY(), previewRect.width() * 0.5f, outlinePaint);
                    // A radius-1 dot marks the preview center.
                    canvas.drawCircle(previewRect.centerX(), previewRect.centerY(), 1.0f, outlinePaint);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
