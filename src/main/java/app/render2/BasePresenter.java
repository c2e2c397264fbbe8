/*
 * Base for items tied to a video clip and drawn on a Canvas. prepare() stores the clip, the
 * bounds, the presentation time and a clip-to-canvas matrix with its inverse, and subclasses then
 * draw in onDraw. Touch points pass through the inverse matrix before reaching the overridable hit
 * tests, and drag deltas pass through it before onTranslated. drawTrails maps tracking keyframes
 * the other way, from clip layout space through clipMatrix onto the canvas. Most hooks do nothing
 * by default, so a subclass overrides only what it needs.
 */
package app.render2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

import app.timeline2.Clip3;
import app.timeline2.Keyframe;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.video.HandlePainter;
import kotlin.jvm.functions.Function0;
import qk.k_2;

public abstract class BasePresenter implements Comparable {
    public boolean enabled = true;
    public boolean visible = true;
    public float scale;
    public Function0 onInvalidate;
    public VideoClip layout;
    /**
     * Stays -1 until the first prepare call. getTimestamp and drawTrails both read it.
     */
    public long presentationTime = -1;
    public final RectF bounds = new RectF();
    public final Matrix clipMatrix = new Matrix();
    /**
     * prepare keeps this as the inverse of clipMatrix, and it maps canvas input back into clip
     * space.
     */
    public final Matrix inverseClipMatrix = new Matrix();
    public final HandlePainter trail = new HandlePainter();
    /**
     * Scratch buffer shared by hitTestTransformed, hitTestRaw and translate. Each call overwrites
     * it, so these calls must not overlap.
     */
    public final float[] touchPoint = {0.0f, 0.0f};

    public boolean containsPoint(float f, float f2) {
        return false;
    }

    public float getMinWidth(float f) {
        return 0.0f;
    }

    public boolean hitTestTransformed(float f, float f2, boolean z) {
        float[] fArr = this.touchPoint;
        fArr[0] = f;
        fArr[1] = f2;
        // mapPoints applies translation as well as scale and rotation, turning a canvas touch into
        // clip-local coordinates.
        this.inverseClipMatrix.mapPoints(fArr);
        return containsPoint(fArr[0], fArr[1]);
    }

    public boolean isPresentable() {
        return true;
    }

    public void onFractionChanged(float f) {
    }

    public void onLayoutChanged() {
    }

    public void onTranslated(float f, float f2) {
    }

    public void onAlphaChanged(float f) {
    }

    public final void invokeCallback() {
        Function0 function0 = this.onInvalidate;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public void translate(float f, float f2) {
        float[] fArr = this.touchPoint;
        fArr[0] = f;
        fArr[1] = f2;
        // mapVectors ignores the translation part, which suits a movement delta. If clipMatrix
        // scales by 2, a drag of (10, 4) reaches onTranslated as (5, 2).
        this.inverseClipMatrix.mapVectors(fArr);
        onTranslated(fArr[0], fArr[1]);
    }

    public boolean hitTest(float f, float f2) {
        return false;
    }

    public boolean hitTestRaw(float f, float f2) {
        float[] fArr = this.touchPoint;
        fArr[0] = f;
        fArr[1] = f2;
        this.inverseClipMatrix.mapPoints(fArr);
        return hitTest(fArr[0], fArr[1]);
    }

    public abstract void onDraw(Canvas canvas);

    public void onDetached() {
    }

    public final void prepare(RectF rectF, long j, VideoClip clip2, Matrix matrix, float f) {
        k_2.g(rectF, "bounds");
        k_2.g(matrix, "clipMatrix");
        this.bounds.set(rectF);
        this.presentationTime = j;
        this.layout = clip2;
        this.clipMatrix.set(matrix);
        // If the matrix cannot be inverted, Matrix.invert returns false and inverseClipMatrix
        // keeps its earlier value.
        matrix.invert(this.inverseClipMatrix);
        // Only a changed scale notifies onFractionChanged and updates the trail stroke scale.
        // Repeated prepare calls at the same scale skip both.
        if (f != this.scale) {
            this.scale = f;
            onFractionChanged(f);
            this.trail.setStrokeScale(f);
        }
        // Runs after every field is updated, so an override sees the new bounds, time, layout and
        // matrices.
        onLayoutChanged();
    }

    @Override
    public final int compareTo(Object obj) {
        return ((Number) obj).intValue();
    }

    public final void drawTrails(Tracking tracking, Canvas canvas) {
        k_2.g(tracking, "<this>");
        // Nothing is drawn unless the tracking covers the current presentation time and has at
        // least one window.
        if (tracking.containsPosition(this.presentationTime) && (!tracking.windows.isEmpty())) {
            List<Keyframe> points = tracking.getPoints(this.presentationTime);
            if (points == null) {
                return;
            }
            for (Keyframe keyframe : points) {
                float layoutWidth = getLayoutWidth();
                float f = keyframe.x;
                float layoutHeight = getLayoutHeight();
                float f2 = keyframe.y;
                float[] fArr = {0.0f, 0.0f};
                // Keyframe coordinates are scaled by the layout size before mapping: on a 1920 by
                // 1080 layout, (0.5, 0.25) becomes (960, 270). With no layout, both factors are
                // -1.
                fArr[0] = layoutWidth * f;
                fArr[1] = layoutHeight * f2;
                this.clipMatrix.mapPoints(fArr);
                this.trail.drawCircles(canvas, fArr[0], fArr[1]);
            }
            // The transform keyframe, if there is one, is drawn as a single marker after the trail
            // circles.
            Keyframe transform = tracking.getTransform(this.presentationTime);
            if (transform != null) {
                float layoutWidth2 = getLayoutWidth() * transform.x;
                float layoutHeight2 = getLayoutHeight() * transform.y;
                float[] fArr2 = {0.0f, 0.0f};
                fArr2[0] = layoutWidth2;
                fArr2[1] = layoutHeight2;
                this.clipMatrix.mapPoints(fArr2);
                HandlePainter.drawMarker(this.trail, canvas, fArr2[0], fArr2[1]);
            }
        }
    }

    public final int getLayoutHeight() {
        VideoClip clip2 = this.layout;
        return clip2 != null ? clip2.height : -1;
    }

    public final int getLayoutWidth() {
        VideoClip clip2 = this.layout;
        return clip2 != null ? clip2.width : -1;
    }

    public final long getTimestamp() {
        Clip3 clip3 = this.layout;
        // Converts the presentation time with the clip's toTimeline, or returns -1 when no layout
        // is set.
        return clip3 != null ? clip3.toTimeline(this.presentationTime) : -1L;
    }
}
