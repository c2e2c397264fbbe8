// Stand-in for OpenCV's org.opencv.core.Rect2d under its decompiled name: a = x, b = y, c = width,
// d = height.
package nm;

public final class d_2 {
    public double a;
    public double b;
    public double c;
    public double d;

    public d_2(double x, double y, double width, double height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }
}
