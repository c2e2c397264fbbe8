// Stand-in for OpenCV's org.opencv.android.Utils (see org.opencv.core.Mat): a = bitmapToMat, which
// sizes the matrix to the bitmap (RGBA, type 24 = CV_8UC4).
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {

    public static void a(Bitmap bitmap, Mat mat) {
        mat.rows = bitmap.getHeight();
        mat.cols = bitmap.getWidth();
        mat.type = 24;
    }
}
