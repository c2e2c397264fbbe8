// Stand-in for OpenCV's org.opencv.imgproc.Imgproc (see org.opencv.core.Mat): a converts a frame
// for the tracker, b = cvtColor(source, destination, code). Only the size carries over.
package org.opencv.imgproc;

import org.opencv.core.Mat;

public class Imgproc {

    public static void a(Mat source, Mat destination) {
        source.b(destination);
    }

    public static void b(Mat source, Mat destination, int code) {
        source.b(destination);
    }
}
