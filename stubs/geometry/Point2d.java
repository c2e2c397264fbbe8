// Stand-in for OpenCV's org.opencv.core.Point under the decompiled name geometry.Point2d (see the
// OpenCV entry in stubs/README.md): a point with double x and y, as FeatureTracker builds them.
package geometry;

public class Point2d {
    public double x;
    public double y;

    public Point2d(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point2d() {
        this(0.0, 0.0);
    }
}
