package androidx.compose.ui.text;

/**
 * Stands in for Compose's TextRange(start, end) packing under the decompiled name h0_2.b (part of
 * the Compose stand-in): start in the high 32 bits, end in the low 32.
 */
public final class h0_2 {
    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
