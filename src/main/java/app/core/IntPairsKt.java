package app.core;

public abstract class IntPairsKt {
    // Packs two ints into one long, the first one in the high 32 bits.
    public static final long packInts(int first, int second) {
        // Masking keeps a negative second from sign-extending over first, so packInts(1, -1) is
        // 0x00000001FFFFFFFF.
        return (((long)first) & 0xFFFFFFFFL) << 0x20 | ((long)second) & 0xFFFFFFFFL;
    }

    // Rounds both float halves of a packed pair to ints and packs them again.
    public static final long roundFloatPair(long packed) {
        // Math.round(float) yields an int, so 2.5f becomes 3 and -1.5f becomes -1 before
        // repacking.
        return ((long)Math.round(Float.intBitsToFloat(((int)(packed >> 0x20))))) << 0x20 | ((long)Math.round(Float.intBitsToFloat(((int)(packed & 0xFFFFFFFFL))))) & 0xFFFFFFFFL;
    }
}
