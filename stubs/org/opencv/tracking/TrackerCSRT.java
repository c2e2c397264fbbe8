// Stand-in for OpenCV contrib's org.opencv.tracking.TrackerCSRT under the decompiled members the
// code calls, handing on to the served OpenCV's tracking module
// (org.bytedeco.opencv.opencv_tracking.TrackerCSRT): d = create, b = init(frame, box), e =
// setInitialMask, c = update (writes the found box back into `box`), a = release. The served
// tracker takes whole-pixel boxes, so the box's sides are truncated to ints.
package org.opencv.tracking;

import org.bytedeco.opencv.opencv_core.Rect;
import org.opencv.core.Mat;

public class TrackerCSRT {
    /** The served OpenCV tracker. */
    public final org.bytedeco.opencv.opencv_tracking.TrackerCSRT tracker;

    public TrackerCSRT(org.bytedeco.opencv.opencv_tracking.TrackerCSRT tracker) {
        this.tracker = tracker;
    }

    public static TrackerCSRT d() {
        return new TrackerCSRT(org.bytedeco.opencv.opencv_tracking.TrackerCSRT.create());
    }

    public void b(Mat frame, nm.d_2 box) {
        this.tracker.init(frame.mat, new Rect((int) box.a, (int) box.b, (int) box.c, (int) box.d));
    }

    public void e(Mat mask) {
        this.tracker.setInitialMask(mask.mat);
    }

    public boolean c(Mat frame, nm.d_2 box) {
        Rect found = new Rect((int) box.a, (int) box.b, (int) box.c, (int) box.d);
        if (!this.tracker.update(frame.mat, found)) {
            return false;
        }
        box.a = found.x();
        box.b = found.y();
        box.c = found.width();
        box.d = found.height();
        return true;
    }

    public void a() {
        this.tracker.close();
    }
}
