// Stand-in for OpenCV's org.opencv.core.CvType under its decompiled name: a = CV_8UC1.
package nm;

public final class a_2 {
    public static final int a = 0;
}
