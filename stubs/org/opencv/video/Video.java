// Stand-in for OpenCV's org.opencv.video.Video (see org.opencv.core.Mat): a =
// calcOpticalFlowPyrLK(prevImg, nextImg, prevPts, nextPts, status, err, winSize, maxLevel,
// criteria). The stand-in Mat holds no pixels, so no point is followed: nextPts keeps the previous
// positions, and every status and error row is 0 (not found).
package org.opencv.video;

import geometry.CriteriaParams;
import geometry.Point2d;
import geometry.PointList;

import org.opencv.core.Mat;
import org.opencv.core.Size;

public class Video {

    public static void a(Mat prevImg, Mat nextImg, PointList prevPts, PointList nextPts, PointList status, PointList err, Size winSize, int maxLevel, CriteriaParams criteria) {
        Point2d[] previous = prevPts.toArray();
        nextPts.fromArray(previous);
        Point2d[] zeros = new Point2d[previous.length];
        for (int i = 0; i < zeros.length; i++) {
            zeros[i] = new Point2d();
        }
        status.fromArray(zeros);
        err.fromArray(zeros);
    }
}
