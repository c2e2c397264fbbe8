package androidx.compose.ui.text;

/**
 * Stands in for Compose's TextRange steps on a packed range under the decompiled name (part of the
 * Compose stand-in; the Kotlin files use the real-named TextRange): a boxed range (a the packed
 * value, start in the high 32 bits) as the library's selection code keeps it, and the statics the
 * decompiled Java calls: b equality of two packed ranges, f / e the smaller / larger end, c the
 * companion marker the callers read into unused locals.
 */
public final class s0_2 {
    public static final int c = 0;

    public final long a;

    public s0_2(long packed) {
        this.a = packed;
    }

    public static boolean b(long first, long second) {
        return first == second;
    }

    public static int f(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static int e(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }
}
