// Stand-in for OpenCV's org.opencv.calib3d.Calib3d (see org.opencv.core.Mat): a = the RANSAC affine
// fit of `to` on `from` (estimateAffinePartial2D) with its reprojection threshold, filling
// `inliers`. The stand-in has no points to fit and answers an empty Mat, as OpenCV does when no
// model is found.
package org.opencv.calib3d;

import org.opencv.core.Mat;

public class Calib3d {

    public static Mat a(Mat from, Mat to, Mat inliers, double threshold) {
        return new Mat();
    }
}
