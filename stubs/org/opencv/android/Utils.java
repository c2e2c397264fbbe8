// Stand-in for OpenCV's org.opencv.android.Utils (see org.opencv.core.Mat): bitmapToMat, which
// copies the bitmap's pixels into the matrix as RGBA bytes (CV_8UC4), as OpenCV's Android helper
// does.
package org.opencv.android;

import android.graphics.Bitmap;

import org.bytedeco.opencv.global.opencv_core;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgba[4 * i] = (byte) (pixel >> 16);
            rgba[4 * i + 1] = (byte) (pixel >> 8);
            rgba[4 * i + 2] = (byte) pixel;
            rgba[4 * i + 3] = (byte) (pixel >>> 24);
        }
        mat.mat.create(height, width, opencv_core.CV_8UC4);
        mat.mat.data().put(rgba);
    }
}
