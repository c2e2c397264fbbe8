// Stand-in for Compose UI's IntSize(width, height) under the decompiled name app.core.SizePacking
// (part of the Compose stand-in): the two ints packed in a long, width in the high 32 bits.
package app.core;

public final class SizePacking {
    public static long pack(int width, int height) {
        return (((long) width) << 32) | (((long) height) & 0xffffffffL);
    }

    private SizePacking() {
    }
}
