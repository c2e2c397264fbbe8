// Stand-in for OpenCV contrib's org.opencv.tracking.TrackerCSRT (no desktop build on a registry
// holds the tracking module). d = create, b = init(frame, box), e = setInitialMask, c = update,
// a = release. Without the native tracker the target is taken to stay where it was: update answers
// true and leaves the box as it is (a still subject).
package org.opencv.tracking;

import org.opencv.core.Mat;

public class TrackerCSRT {

    public static TrackerCSRT d() {
        return new TrackerCSRT();
    }

    public void b(Mat frame, nm.d_2 box) {
    }

    public void e(Mat mask) {
    }

    public boolean c(Mat frame, nm.d_2 box) {
        return true;
    }

    public void a() {
    }
}
