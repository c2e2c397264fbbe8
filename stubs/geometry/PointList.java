// Stand-in for OpenCV's org.opencv.core.MatOfPoint2f under the decompiled name geometry.PointList
// (see the OpenCV entry in stubs/README.md): a column of points. fromArray / toArray as in OpenCV;
// the matrix is one column of type CV_32FC2 (13), one row a point.
package geometry;

import java.util.ArrayList;

import org.opencv.core.Mat;

public class PointList extends Mat {
    public final ArrayList<Point2d> points = new ArrayList<>();

    public PointList() {
        this.type = 13;
    }

    public void fromArray(Point2d[] array) {
        this.points.clear();
        for (Point2d point : array) {
            this.points.add(point);
        }
        this.rows = this.points.size();
        this.cols = 1;
    }

    public Point2d[] toArray() {
        return this.points.toArray(new Point2d[0]);
    }

    @Override
    public double[] g(int row, int col) {
        if (row < this.points.size()) {
            Point2d point = this.points.get(row);
            return new double[]{point.x, point.y};
        }
        return super.g(row, col);
    }

    @Override
    public void j() {
        this.points.clear();
        super.j();
    }
}
