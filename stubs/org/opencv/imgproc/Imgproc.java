// Stand-in for OpenCV's org.opencv.imgproc.Imgproc (see org.opencv.core.Mat), handing on to the
// served OpenCV's cvtColor; a converts an RGBA frame into
// the three-channel BGR frame that the CSRT tracker reads (cvtColor with COLOR_RGBA2BGR).
package org.opencv.imgproc;

import org.bytedeco.opencv.global.opencv_imgproc;

import org.opencv.core.Mat;

public class Imgproc {

    public static void a(Mat source, Mat destination) {
        opencv_imgproc.cvtColor(source.mat, destination.mat, opencv_imgproc.COLOR_RGBA2BGR);
    }

    public static void cvtColor(Mat source, Mat destination, int code) {
        opencv_imgproc.cvtColor(source.mat, destination.mat, code);
    }
}
