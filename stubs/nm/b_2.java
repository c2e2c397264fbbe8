// Stand-in for OpenCV's org.opencv.core.MatOfPoint under its decompiled name (see
// org.opencv.core.Mat): a column of integer points in the served OpenCV matrix (CV_32SC2), as
// findNonZero fills it. n = total (the number of points), f = get(0, 0, int[]) (x and y of each
// point in turn, as many as the array holds).
package nm;

import org.bytedeco.javacpp.indexer.IntIndexer;

public final class b_2 extends org.opencv.core.Mat {

    public long n() {
        return this.mat.total();
    }

    public void f(int[] coords) {
        if (this.mat.empty()) {
            return;
        }
        try (IntIndexer indexer = this.mat.createIndexer()) {
            for (int i = 0; i < this.mat.total() && 2 * i + 1 < coords.length; i++) {
                coords[2 * i] = indexer.get(i, 0, 0);
                coords[2 * i + 1] = indexer.get(i, 0, 1);
            }
        }
    }
}
