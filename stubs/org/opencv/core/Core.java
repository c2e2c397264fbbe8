// Stand-in for OpenCV's org.opencv.core.Core (see Mat). a = findNonZero: the stand-in Mat holds no
// pixels, so no point is found. b = transform(source, destination, m): the points stay where they
// are (the stand-in applies no matrix).
package org.opencv.core;

public class Core {

    public static void a(Mat source, nm.b_2 points) {
        points.clear();
    }

    public static void b(Mat source, Mat destination, Mat m) {
        source.b(destination);
        if (source instanceof geometry.PointList && destination instanceof geometry.PointList) {
            ((geometry.PointList) destination).fromArray(((geometry.PointList) source).toArray());
        }
    }
}
