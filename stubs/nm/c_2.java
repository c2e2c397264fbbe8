// Stand-in for OpenCV's org.opencv.core.Point under its decompiled name: a = x, b = y.
package nm;

public final class c_2 {
    public double a;
    public double b;

    public c_2(double x, double y) {
        this.a = x;
        this.b = y;
    }
}
