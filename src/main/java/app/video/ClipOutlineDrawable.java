/*
 * Draws an overlay for a video clip that has motion tracking. It strokes the clip's layout
 * rectangle and, when enabled, highlights the part of the video frame that stays inside the frame
 * under every tracked anchor's transform. onDraw reads the inherited layout, presentationTime,
 * clipMatrix and enabled state, and rebuilds clipPath from the tracking data on each call. It
 * reuses boundsPath, highlightPath and inverseMatrix as scratch objects. onFractionChanged
 * rescales both paints' stroke widths, the outline shadow and the highlight dash from one value,
 * and the next draw uses them.
 */
package app.video;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import app.render2.BasePresenter;
import app.support.ColorAlpha;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.tracking.TrackingWindow;
import app.tracking.WindowMatrices;

public final class ClipOutlineDrawable extends BasePresenter {
    public final Paint outlinePaint;
    public final Paint highlightPaint;
    /**
     * Region of the video frame in source pixel coordinates. It is replaced on every onDraw that
     * finds tracking data, and it is an empty path when the tracking has no windows.
     */
    public Path clipPath;
    public final Path highlightPath;
    public final Matrix inverseMatrix;
    public final Path boundsPath;
    public String clipId;

    public ClipOutlineDrawable() {
        // Both paints share stroke width, round caps and joins and a half-alpha shadow, and differ
        // only in color until onFractionChanged adjusts them separately.
        Paint outline = new Paint(1);
        outline.setColor(-1);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(4.0F);
        outline.setStrokeCap(Paint.Cap.ROUND);
        outline.setStrokeJoin(Paint.Join.ROUND);
        outline.setShadowLayer(2.0F, 0.0F, 0.0F, ColorAlpha.withAlpha(-16777216, 0.5F));
        this.outlinePaint = outline;
        Paint highlight = new Paint(1);
        highlight.setColor(-8978685);
        highlight.setStyle(Paint.Style.STROKE);
        highlight.setStrokeWidth(4.0F);
        highlight.setStrokeCap(Paint.Cap.ROUND);
        highlight.setStrokeJoin(Paint.Join.ROUND);
        highlight.setShadowLayer(2.0F, 0.0F, 0.0F, ColorAlpha.withAlpha(-16777216, 0.5F));
        this.highlightPaint = highlight;
        Path initialPath = new Path();
        this.clipPath = initialPath;
        // Starts as a copy of the empty initial path; each enabled draw overwrites it with set, so
        // no new path is allocated per frame.
        Path initialHighlight = new Path(initialPath);
        this.highlightPath = initialHighlight;
        this.inverseMatrix = new Matrix();
        this.boundsPath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn unless a layout clip is present and carries tracking data.
        VideoClip clip = this.layout;
        if (clip != null) {
            String id = clip.id;
            Tracking rawTracking = clip.tracking;
            if (rawTracking != null) {
                WindowMatrices index = rawTracking.index;
                String str = this.clipId;
                qk.k_2.c(str, id);
                // Remembers the id of the clip drawn last, replaced on every draw.
                this.clipId = id;
                float width = rawTracking.videoWidth;
                float height = rawTracking.videoHeight;
                Path path = new Path();
                TreeMap windows = rawTracking.windows;
                // With no windows the path stays empty, so the highlight stroke draws nothing
                // while the bounds outline is still drawn.
                if (!windows.isEmpty()) {
                    path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
                    path = new Path(path);
                    // Frame corners in clockwise order. For example, 1920x1080 gives (0,0),
                    // (1920,0), (1920,1080), (0,1080).
                    float[] srcPoly = new float[8];
                    srcPoly[0] = 0.0F;
                    srcPoly[1] = 0.0F;
                    srcPoly[2] = width;
                    srcPoly[3] = 0.0F;
                    srcPoly[4] = width;
                    srcPoly[5] = height;
                    srcPoly[6] = 0.0F;
                    srcPoly[7] = height;
                    // Intersect the frame with the frame as mapped by every tracked anchor.
                    for (Object next : windows.entrySet()) {
                        qk.k_2.f(next, "next(...)");
                        Object value = ((Map.Entry) next).getValue();
                        qk.k_2.f(value, "<get-value>(...)");
                        TrackingWindow trackingWindow = (TrackingWindow) value;
                        for (Object next1 : trackingWindow.anchors.entrySet()) {
                            qk.k_2.f(next1, "next(...)");
                            Object key = ((Map.Entry) next1).getKey();
                            qk.k_2.f(key, "<get-key>(...)");
                            // Each anchor's time key selects a forward matrix. The corners are
                            // mapped on a copy, so srcPoly stays unmapped for the next anchor.
                            Matrix forwardMatrix = index.getForwardMatrix(((Number) key).longValue());
                            float[] dstPoly = Arrays.copyOf(srcPoly, 8);
                            qk.k_2.f(dstPoly, "copyOf(...)");
                            forwardMatrix.mapPoints(dstPoly);
                            Path polygon = new Path();
                            polygon.moveTo(dstPoly[0], dstPoly[1]);
                            polygon.lineTo(dstPoly[2], dstPoly[3]);
                            polygon.lineTo(dstPoly[4], dstPoly[5]);
                            polygon.lineTo(dstPoly[6], dstPoly[7]);
                            polygon.close();
                            Path path2 = new Path();
                            // op writes the result into path2, and path then takes it, so the
                            // region can only shrink. For example, one anchor shifting by (100,0)
                            // on a 1920-wide frame limits x to 100..1920.
                            path2.op(path, polygon, Path.Op.INTERSECT);
                            path.set(path2);
                        }
                    }
                }
                this.clipPath = path;
                long clipUs = this.presentationTime;
                Path path2 = this.boundsPath;
                // Refilled each draw with the layout rectangle in layout space, then mapped to the
                // screen by clipMatrix.
                path2.reset();
                path2.addRect(0.0F, 0.0F, getLayoutWidth(), getLayoutHeight(), Path.Direction.CW);
                Matrix clipMatrix = this.clipMatrix;
                path2.transform(clipMatrix);
                canvas.drawPath(path2, this.outlinePaint);
                if (this.enabled) {
                    Matrix forwardMatrix1 = index.getForwardMatrix(clipUs);
                    Matrix inverseMatrix = this.inverseMatrix;
                    // Undoes the transform at presentationTime so the region is shown relative to
                    // the current frame. If that matrix is singular, invert returns false and
                    // inverseMatrix keeps its previous contents.
                    forwardMatrix1.invert(inverseMatrix);
                    Path srcPath = this.clipPath;
                    Path highlightPath = this.highlightPath;
                    // Copies into the reused highlightPath so clipPath itself stays in source
                    // coordinates.
                    highlightPath.set(srcPath);
                    highlightPath.transform(inverseMatrix);
                    highlightPath.transform(clipMatrix);
                    canvas.drawPath(highlightPath, this.highlightPaint);
                }
                if (this.enabled) {
                    drawTrails(rawTracking, canvas);
                }
            }
        }
    }

    @Override
    public final void onFractionChanged(float fraction) {
        // Example: fraction 2 gives a stroke width of 3 on both paints, an outline shadow radius
        // of 2 and a highlight dash of 2 on, 4 off.
        float size = fraction * (float) 1.5;
        this.outlinePaint.setStrokeWidth(size);
        this.outlinePaint.setShadowLayer(fraction, 0.0F, 0.0F, -16777216);
        this.highlightPaint.setStrokeWidth(size);
        this.highlightPaint.setPathEffect(new DashPathEffect(new float[]{fraction, fraction * 2}, 0.0F));
    }
}
