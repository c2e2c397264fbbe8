// Stand-in for OpenCV's org.opencv.core.Core (see Mat), handing on to the served OpenCV's
// opencv_core: findNonZero(source, points) and transform(source, destination, m).
package org.opencv.core;

import org.bytedeco.opencv.global.opencv_core;

public class Core {

    public static void findNonZero(Mat source, nm.b_2 points) {
        opencv_core.findNonZero(source.mat, points.mat);
    }

    public static void transform(Mat source, Mat destination, Mat m) {
        opencv_core.transform(source.mat, destination.mat, m.mat);
    }
}
