// Stand-in for OpenCV's org.opencv.core.Rect under its decompiled name: a = x, b = y, c = width,
// d = height.
package nm;

public final class e_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public e_2(int x, int y, int width, int height) {
        this.a = x;
        this.b = y;
        this.c = width;
        this.d = height;
    }
}
