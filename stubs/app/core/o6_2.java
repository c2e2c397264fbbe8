// Stand-in for Compose UI's IntOffsetKt (Offset.round) under its decompiled name app.core.o6_2
// (part of the Compose stand-in): b = round, a packed Offset (two floats) to a packed IntOffset.
package app.core;

public final class o6_2 {
    private o6_2() {
    }

    public static long b(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
