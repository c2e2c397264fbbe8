package app.session;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.tracking.TrackerCSRT;

import app.core.b6_2;

import app.support.BitmapCropper;

/**
 * Implementation of {@link MotionTracker} using OpenCV's CSRT (Channel and Spatial Reliability Tracking).
 * This tracker initializes on the user-defined tracking circle and then updates the circle position
 * based on the tracker's detected bounding box.
 */
public final class CsrtMotionTracker extends MotionTracker {

    /**
     * The underlying OpenCV CSRT tracker instance.
     */
    public TrackerCSRT tracker;

    /**
     * The current bounding rectangle being tracked.
     */
    public nm.d_2 trackingRect;

    /**
     * Cached matrix for the current video frame.
     */
    public final Mat frame;

    /**
     * Cached converted copy of the current frame that the tracker works on.
     */
    public final Mat grayFrame;

    /**
     * @param enabled Whether the segmentation mask is used when building the tracking mask.
     */
    public CsrtMotionTracker(boolean enabled) {
        super(enabled);
        // trackingRect stays all-zero until track() builds a box and replaces this tracker.
        TrackerCSRT tracker = TrackerCSRT.d();
        this.tracker = tracker;
        this.trackingRect = new nm.d_2(0.0, 0.0, 0.0, 0.0);
        this.frame = new Mat();
        this.grayFrame = new Mat();
    }

    @Override
    public void release() {
        // Release any native resources held by the tracker or matrix objects.
        // Exceptions from native code are caught and ignored.
        try {
            // Each release is guarded on its own, so a failure in one still lets the others run.
            // Failures are wrapped and dropped.
            tracker.a();
        } catch (Throwable e) {
            ak.a_2.b(e);
        }
        try {
            frame.j();
        } catch (Throwable e) {
            ak.a_2.b(e);
        }
        try {
            grayFrame.j();
        } catch (Throwable e) {
            ak.a_2.b(e);
        }
    }

    @Override
    public Object trackSuspend(TrackingSelector selector, long positionUs, Bitmap frameBitmap, kotlin.coroutines.Continuation<? super TrackingResult> continuation) {
        // Only the circle's centre moves. Its radii carry over unchanged.
        TrackingCircle defaultCircle = selector.circle;
        float currentX = defaultCircle.x;
        float currentY = defaultCircle.y;

        // Convert Bitmap to an OpenCV matrix, then into the tracker's frame.
        Utils.bitmapToMat(frameBitmap, frame);
        // frame and grayFrame are reused across calls and overwritten each time.
        Imgproc.a(frame, grayFrame);

        // Record the previous center of trackingRect before update.
        double prevCenterX = trackingRect.a + 0.5 * trackingRect.c;
        // The centre is read before the update because the update writes the new box into
        // trackingRect.
        double prevCenterY = trackingRect.b + 0.5 * trackingRect.d;

        // Update the tracker against the new frame; if it fails, return null.
        if (!tracker.c(grayFrame, trackingRect)) {
            return null;
        }

        // After update, compute new center of trackingRect.
        double newCenterX = trackingRect.a + 0.5 * trackingRect.c;
        double newCenterY = trackingRect.b + 0.5 * trackingRect.d;

        // Compute dx, dy offset from previous center to new center.
        float dx = (float) (newCenterX - prevCenterX);
        // Only the box's shift is applied to the circle. Example: centre (50,50) to (58,47) moves
        // the circle by (+8, −3), wherever the circle sat.
        float dy = (float) (newCenterY - prevCenterY);

        // Safely compute x and y, clamped to the bitmap bounds.
        float wNew = currentX + dx;
        float safeX = b6_2.e(wNew, 0f, (float) frameBitmap.getWidth());
        // In the copy below, flags 0b1100 keep innerRadius and outerScale from the old circle, so
        // the 0f arguments are ignored. A NaN coordinate keeps the old value.
        float hNew = currentY + dy;
        float safeY = b6_2.e(hNew, 0f, (float) frameBitmap.getHeight());

        // Construct a new TrackingCircle with updated x, y; keep radii unchanged.
        TrackingCircle updatedCircle = TrackingCircle.copy(
                defaultCircle,
                Float.isNaN(safeX) ? currentX : safeX,
                Float.isNaN(safeY) ? currentY : safeY,
                0f,
                0f,
                /*flags*/ 0b1100
        );

        // Build the corner drawer around the updated tracking rect.
        float trackedLeft = (float) trackingRect.a;
        float trackedTop = (float) trackingRect.b;
        float trackedWidth = (float) trackingRect.c;
        float trackedHeight = (float) trackingRect.d;
        float minDim = Math.min(trackedWidth, trackedHeight);

        // Stroke is 2.5% and corner 10% of the shorter side. Example: a 200×120 box gives stroke
        // 3, corner 12, arms 36.
        SelectorDrawer drawContext = new SelectorDrawer(
                minDim * 0.025f,    // stroke width
                trackedLeft,
                trackedTop,
                minDim * 0.1f,      // corner length
                (float) (trackingRect.a + trackingRect.c),
                (float) (trackingRect.b + trackingRect.d)
        );

        // The drawer uses the tracked box in frame coordinates. The selector carries the moved
        // circle.
        return new TrackingResult(
                new TrackingSelector(
                        positionUs,
                        updatedCircle
                ),
                (kotlin.jvm.functions.Function1) drawContext
        );
    }

    @Override
    public TrackingSelector track(TrackingSelector selector, Bitmap frameBitmap) {
        // Convert Bitmap to an OpenCV matrix, then into the tracker's frame.
        Utils.bitmapToMat(frameBitmap, frame);
        Imgproc.a(frame, grayFrame);

        // Crop a sub-bitmap around the current tracking circle (plus some border determined by outerRadius).
        Bitmap subBitmap = BitmapCropper.crop(frameBitmap, selector.circle);

        // Convert the sub-bitmap to a Mat.
        Mat subMat = new Mat();
        Utils.bitmapToMat(subBitmap, subMat);

        // Build the mask for the cropped bitmap.
        float innerRadius = selector.circle.innerRadius;
        Bitmap maskBitmap = createMask(subBitmap, selector.circle);

        // Convert the mask bitmap into a Mat, then convert it (code 6) into edgeMat.
        Mat maskMat = new Mat();
        Utils.bitmapToMat(maskBitmap, maskMat);
        Mat edgeMat = new Mat();
        Imgproc.cvtColor(maskMat, edgeMat, 6);

        // Calculate the center of the sub-image (cx, cy).
        double cx = 0.5 * subMat.o();
        double cy = 0.5 * subMat.h();

        // Collect pixel locations from edgeMat as points.
        nm.b_2 points = new nm.b_2();
        Core.findNonZero(edgeMat, points);
        int ptCount = (int) points.n();
        nm.c_2[] p2ds = new nm.c_2[ptCount];
        if (ptCount != 0) {
            // Each pixel coordinate is represented by two ints.
            int[] rawCoords = new int[2 * ptCount];
            // Coordinates arrive interleaved as x, y pairs, two ints per point.
            points.f(rawCoords);
            for (int i = 0; i < ptCount; i++) {
                p2ds[i] = new nm.c_2((double) rawCoords[2 * i],
                        (double) rawCoords[2 * i + 1]);
            }
        }

        // Convert to a Java List so that we can filter and compute averages.
        List<nm.c_2> pointList = Arrays.asList(p2ds);

        // Filter out any points that fall outside the innerRadius from (cx, cy).
        ArrayList recursiveList = new ArrayList();
        for (nm.c_2 pt : pointList) {
            // Points exactly on the inner radius are excluded, because the test is strict.
            double dx = (double) pt.a - (float) cx;
            double dy = (double) pt.b - (float) cy;
            double dist = Math.sqrt(dx * dx + dy * dy);
            if (dist < innerRadius) {
                recursiveList.add(pt);
            }
        }

        // If no point falls inside the radius, the box stays the circle's bounding square, 2 ×
        // innerRadius per side.
        double left = cx - innerRadius;
        double top  = cy - innerRadius;
        double boxWidth  = innerRadius * 2;
        double boxHeight = innerRadius * 2;
        if (!recursiveList.isEmpty()) {
            List xsMapped = new ArrayList(bk.o_2.e(recursiveList, 10));
            Iterator it = recursiveList.iterator();
            while (it.hasNext()) {
                nm.c_2 pt = (nm.c_2) it.next();
                xsMapped.add(Double.valueOf(pt.a));
            }

            List ysMapped = new ArrayList(bk.o_2.e(recursiveList, 10));
            it = recursiveList.iterator();
            while (it.hasNext()) {
                nm.c_2 pt = (nm.c_2) it.next();
                ysMapped.add(Double.valueOf(pt.b));
            }

            // Compute average center of valid inner‐radius pixels.
            double meanX = bk.n_2.w(xsMapped);
            double meanY = bk.n_2.w(ysMapped);

            // Bound a rectangle around those valid points.
            double minX = bk.n_2.N(xsMapped);
            double maxX = bk.n_2.M(xsMapped);
            double minY = bk.n_2.N(ysMapped);
            double maxY = bk.n_2.M(ysMapped);

            // The min–max size is recentred on the mean, not on the midpoint. Example: xs 10, 10,
            // 40 give width 30, mean 20, left 5. A single point, or points all in one row or
            // column, gives size 0 and throws below.
            boxWidth = maxX - minX;
            boxHeight = maxY - minY;
            // Center that bounding box on the mean (meanX, meanY).
            left = meanX - (0.5 * boxWidth);
            top  = meanY - (0.5 * boxHeight);
        }

        // The crop origin is taken as centre minus outerRadius(), not outerScale. The crop must
        // use the same origin or the box lands shifted.
        float outerRadius = selector.circle.outerRadius();

        // selector.circle.x/y correspond to the user-specified center in full-image coords.
        // subtract outerRadius to get the top-left corner of the sub-bitmap.
        double subOffsetX = selector.circle.x - outerRadius;
        double subOffsetY = selector.circle.y - outerRadius;

        // Translate (left, top) from sub-bitmap coordinates to full-image coordinates:
        double absLeft = subOffsetX + left;
        double absTop  = subOffsetY + top;

        // trackingRect is assigned before validation, so a throw below leaves this unclipped box
        // in place.
        trackingRect = new nm.d_2(
                absLeft,
                absTop,
                boxWidth,
                boxHeight
        );

        // On a throw, the tracker is not reinitialized; the temporary Mats are released first.
        if (boxWidth <= 0.0 || boxHeight <= 0.0) {
            subMat.j();
            maskMat.j();
            edgeMat.j();
            throw new IllegalArgumentException(
                    "Width and height must be positive".toString()
            );
        }
        // Clipping at the left or top shrinks the size by the overhang. Example: absLeft −5 with
        // width 30 gives left 0, width 25.
        if (absLeft < 0.0) {
            boxWidth += absLeft;
            absLeft = 0.0;
        }
        if (absTop < 0.0) {
            boxHeight += absTop;
            absTop = 0.0;
        }

        double maxW = (double) grayFrame.a() - absLeft;
        boxWidth = (boxWidth > maxW ? maxW : boxWidth);
        double maxH = (double) grayFrame.k() - absTop;
        boxHeight = (boxHeight > maxH ? maxH : boxHeight);

        // A box left with a side of 1 px or less after clipping, such as one mostly off-frame, is
        // rejected.
        if (boxWidth <= 1.0 || boxHeight <= 1.0) {
            subMat.j();
            maskMat.j();
            edgeMat.j();
            throw new IllegalArgumentException(
                    "Width and height must be greater than 1 after clamping".toString()
            );
        }

        trackingRect = new nm.d_2(
                absLeft,
                absTop,
                boxWidth,
                boxHeight
        );

        // Build a mask Mat of the frame's size and copy edgeMat into it at the sub-bitmap offset.
        Mat fullMask = Mat.p(grayFrame.l(), nm.a_2.a);
        if (!fullMask.d() && !edgeMat.d()) {
            // floor keeps negative offsets rounding toward the top-left. Example: offsetX −10,
            // edgeCols 100, destCols 640 give startX 0, endX 90, copyW 90, srcOffsetX 10.
            int offsetX = (int) Math.floor(subOffsetX);
            int offsetY = (int) Math.floor(subOffsetY);

            int destCols = fullMask.a();
            int destRows = fullMask.k();
            int edgeCols = edgeMat.a();
            int edgeRows = edgeMat.k();

            int startX = Math.max(0, offsetX);
            int startY = Math.max(0, offsetY);
            int endX = Math.min(destCols, offsetX + edgeCols);
            int endY = Math.min(destRows, offsetY + edgeRows);

            int copyW = endX - startX;
            int copyH = endY - startY;
            if (copyW > 0 && copyH > 0) {
                int srcOffsetX = Math.max(0, -offsetX);
                int srcOffsetY = Math.max(0, -offsetY);

                nm.e_2 srcRect = new nm.e_2(srcOffsetX, srcOffsetY, copyW, copyH);
                nm.e_2 dstRect = new nm.e_2(startX, startY, copyW, copyH);

                Mat srcWindow = edgeMat.m(srcRect);
                Mat dstWindow = fullMask.m(dstRect);
                // finally frees both submatrix windows even if the copy throws.
                try {
                    srcWindow.b(dstWindow);
                } finally {
                    srcWindow.j();
                    dstWindow.j();
                }
            }
        }

        // ---- Reinitialize the CSRT tracker with the (grayFrame, trackingRect) and mask.
        tracker.a();
        // The old tracker was released just above. A new one is initialized on the clipped box and
        // then given the mask.
        tracker = TrackerCSRT.d();
        tracker.b(grayFrame, trackingRect);
        tracker.e(fullMask);

        // grayFrame is kept for the next trackSuspend call. Only the temporary Mats are freed.
        subMat.j();
        maskMat.j();
        edgeMat.j();
        fullMask.j();

        // Return the same selector (circle remains unchanged on success).
        return selector;
    }
}
