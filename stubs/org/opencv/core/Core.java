// Stand-in for OpenCV's org.opencv.core.Core (see Mat). a = findNonZero: the stand-in Mat holds no
// pixels, so no point is found.
package org.opencv.core;

public class Core {

    public static void a(Mat source, nm.b_2 points) {
        points.clear();
    }
}
