// Stand-in for OpenCV's org.opencv.core.MatOfPoint under its decompiled name: n = total (the number
// of points), f = get(0, 0, int[]) (x and y of each point in turn).
package nm;

import java.util.ArrayList;

public final class b_2 extends org.opencv.core.Mat {
    public final ArrayList<int[]> points = new ArrayList<>();

    public long n() {
        return this.points.size();
    }

    public void f(int[] coords) {
        for (int i = 0; i < this.points.size() && 2 * i + 1 < coords.length; i++) {
            coords[2 * i] = this.points.get(i)[0];
            coords[2 * i + 1] = this.points.get(i)[1];
        }
    }

    public void clear() {
        this.points.clear();
    }
}
