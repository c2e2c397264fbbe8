// Stand-in for OpenCV's org.opencv.calib3d.Calib3d (see org.opencv.core.Mat), handing on to the
// served OpenCV's estimateAffinePartial2D: the RANSAC fit of `to` on `from` with its
// reprojection threshold (OpenCV's other defaults: 2000 iterations, confidence 0.99, 10 refining
// steps), filling `inliers`; an empty Mat when no model is found.
package org.opencv.calib3d;

import org.bytedeco.opencv.global.opencv_calib3d;

import org.opencv.core.Mat;

public class Calib3d {

    public static Mat estimateAffinePartial2D(Mat from, Mat to, Mat inliers, double threshold) {
        return new Mat(opencv_calib3d.estimateAffinePartial2D(from.mat, to.mat, inliers.mat, opencv_calib3d.RANSAC, threshold, 2000, 0.99, 10));
    }
}
