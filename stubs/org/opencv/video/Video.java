// Stand-in for OpenCV's org.opencv.video.Video (see org.opencv.core.Mat), handing on to the served
// OpenCV's calcOpticalFlowPyrLK: calcOpticalFlowPyrLK(prevImg, nextImg, prevPts, nextPts,
// status, err, winSize, maxLevel, criteria) with OpenCV's defaults for flags (0) and the minimum
// eigenvalue (1e-4).
package org.opencv.video;

import geometry.CriteriaParams;
import geometry.PointList;

import org.bytedeco.opencv.global.opencv_video;
import org.bytedeco.opencv.opencv_core.TermCriteria;
import org.opencv.core.Mat;
import org.opencv.core.Size;

public class Video {

    public static void calcOpticalFlowPyrLK(Mat prevImg, Mat nextImg, PointList prevPts, PointList nextPts, PointList status, PointList err, Size winSize, int maxLevel, CriteriaParams criteria) {
        opencv_video.calcOpticalFlowPyrLK(prevImg.mat, nextImg.mat, prevPts.mat, nextPts.mat, status.mat, err.mat,
                new org.bytedeco.opencv.opencv_core.Size((int) winSize.width, (int) winSize.height), maxLevel,
                new TermCriteria(criteria.type, criteria.maxCount, criteria.epsilon), 0, 1e-4);
    }
}
