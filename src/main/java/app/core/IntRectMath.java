/*
 * Turns packed or float rectangles into integer ones and decodes zig-zag integers.
 */
package app.core;

public abstract class IntRectMath {
    /**
     * Example: topLeft (10,20) and size (5,7) give left 10, top 20, right 15, bottom 27.
     */
    public static final x2.l_2 unpackRect(long topLeft, long size) {
        return new x2.l_2((int) (topLeft >> 32), (int) (topLeft & 0xFFFFFFFFL), (int) (size >> 32) + (int) (topLeft >> 32), (int) (size & 0xFFFFFFFFL) + (int) (topLeft & 0xFFFFFFFFL));
    }

    public static final x2.l_2 roundToIntRect(o1.d_2 rect) {
        return new x2.l_2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Example: 3 decodes to -2, and 4 decodes to 2.
     */
    public static int decodeZigZagInt(int value) {
        return ((value >>> 1) ^ (-(value & 1)));
    }

    public static long decodeZigZagLong(long value) {
        return ((value >>> 1) ^ (-(value & 1)));
    }
}
