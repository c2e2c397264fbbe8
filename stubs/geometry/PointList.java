// Stand-in for OpenCV's org.opencv.core.MatOfPoint2f under the decompiled name geometry.PointList
// (see the OpenCV entry in stubs/README.md): a column of points in the served OpenCV matrix (one
// row a point, type CV_32FC2). fromArray / toArray as in OpenCV.
package geometry;

import org.bytedeco.javacpp.indexer.FloatIndexer;
import org.bytedeco.opencv.global.opencv_core;
import org.opencv.core.Mat;

public class PointList extends Mat {

    public void fromArray(Point2d[] array) {
        if (array.length == 0) {
            return;
        }
        this.mat.create(array.length, 1, opencv_core.CV_32FC2);
        try (FloatIndexer indexer = this.mat.createIndexer()) {
            for (int i = 0; i < array.length; i++) {
                indexer.put(i, 0, 0, (float) array[i].x);
                indexer.put(i, 0, 1, (float) array[i].y);
            }
        }
    }

    public Point2d[] toArray() {
        Point2d[] points = new Point2d[(int) this.mat.total()];
        if (points.length == 0) {
            return points;
        }
        try (FloatIndexer indexer = this.mat.createIndexer()) {
            for (int i = 0; i < points.length; i++) {
                points[i] = new Point2d(indexer.get(i, 0, 0), indexer.get(i, 0, 1));
            }
        }
        return points;
    }
}
