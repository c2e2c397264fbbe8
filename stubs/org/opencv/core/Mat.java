// Stand-in for OpenCV's org.opencv.core.Mat (OpenCV ships Android-only natives and no registry
// serves the members the code calls): a matrix of rows x cols of one type, without pixel data.
// Members under the decompiled names: a cols, k rows, o width, h height, l size, d empty,
// m submat, b copyTo, j release, p zeros, g get(row, col) (no pixels: one 0 a channel).
package org.opencv.core;

public class Mat {
    public int rows;
    public int cols;
    public int type;

    public Mat() {
    }

    public Mat(int rows, int cols, int type) {
        this.rows = rows;
        this.cols = cols;
        this.type = type;
    }

    public static Mat p(Size size, int type) {
        return new Mat((int) size.height, (int) size.width, type);
    }

    public int a() {
        return this.cols;
    }

    public int k() {
        return this.rows;
    }

    public int o() {
        return this.cols;
    }

    public int h() {
        return this.rows;
    }

    public Size l() {
        return new Size(this.cols, this.rows);
    }

    public boolean d() {
        return this.rows == 0 || this.cols == 0;
    }

    public Mat m(nm.e_2 rect) {
        return new Mat(rect.d, rect.c, this.type);
    }

    public void b(Mat destination) {
        destination.rows = this.rows;
        destination.cols = this.cols;
        destination.type = this.type;
    }

    public void j() {
        this.rows = 0;
        this.cols = 0;
    }

    public double[] g(int row, int col) {
        return new double[(this.type >> 3) + 1];
    }
}
