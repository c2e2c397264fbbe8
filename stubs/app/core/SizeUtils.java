// Stand-in for Compose UI's IntSize.toSize() under the name app.core.SizeUtils.toOffset (part of
// the Compose stand-in): a packed IntSize (two ints, width high) to a packed Size (two floats).
package app.core;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long toOffset(long size) {
        long width = Float.floatToRawIntBits((float) (int) (size >> 32));
        long height = Float.floatToRawIntBits((float) (int) size);
        return width << 32 | height & 4294967295L;
    }
}
