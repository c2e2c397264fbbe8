// Stand-in for OpenCV's org.opencv.core.Mat under the decompiled members the code calls, handing on
// to the served OpenCV (org.bytedeco:opencv, org.bytedeco.opencv.opencv_core.Mat), which holds the
// pixels: a cols, k rows, o width, h height, l size, d empty, m submat (shares the pixels), b
// copyTo, j release, p zeros, g get(row, col) (one value a channel).
package org.opencv.core;

import org.bytedeco.javacpp.indexer.Indexer;
import org.bytedeco.opencv.opencv_core.Rect;

public class Mat {
    /** The served OpenCV matrix. */
    public final org.bytedeco.opencv.opencv_core.Mat mat;

    public Mat() {
        this(new org.bytedeco.opencv.opencv_core.Mat());
    }

    public Mat(org.bytedeco.opencv.opencv_core.Mat mat) {
        this.mat = mat;
    }

    public static Mat p(Size size, int type) {
        return new Mat(org.bytedeco.opencv.opencv_core.Mat.zeros((int) size.height, (int) size.width, type).asMat());
    }

    public int a() {
        return this.mat.cols();
    }

    public int k() {
        return this.mat.rows();
    }

    public int o() {
        return this.mat.cols();
    }

    public int h() {
        return this.mat.rows();
    }

    public Size l() {
        return new Size(this.mat.cols(), this.mat.rows());
    }

    public boolean d() {
        return this.mat.empty();
    }

    public Mat m(nm.e_2 rect) {
        return new Mat(this.mat.apply(new Rect(rect.a, rect.b, rect.c, rect.d)));
    }

    public void b(Mat destination) {
        this.mat.copyTo(destination.mat);
    }

    public void j() {
        this.mat.release();
    }

    public double[] g(int row, int col) {
        double[] values = new double[this.mat.channels()];
        try (Indexer indexer = this.mat.createIndexer()) {
            for (int channel = 0; channel < values.length; channel++) {
                values[channel] = indexer.getDouble(row, col, channel);
            }
        }
        return values;
    }
}
