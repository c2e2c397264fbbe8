package androidx.compose.ui.text;

/**
 * Stands in for Compose's MultiParagraph under its decompiled name (part of the Compose stand-in),
 * with the line lookups the selection code calls: d(offset) getLineForOffset, f(line) getLineTop,
 * b(line) getLineBottom. No text is laid out on the host: one empty line at the top.
 */
public class p_2 {
    public int d(int offset) {
        return 0;
    }

    public float f(int line) {
        return 0.0f;
    }

    public float b(int line) {
        return 0.0f;
    }
}
