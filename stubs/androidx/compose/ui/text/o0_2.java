package androidx.compose.ui.text;

/**
 * Stands in for Compose's TextLayoutResult under its decompiled name (part of the Compose
 * stand-in): no text is laid out on the host, so callers only hand it on.
 */
public class o0_2 {
    /** Its MultiParagraph (the selection magnifier reads the line bounds from it). */
    public final p_2 b = new p_2();

    /** getLineLeft(line). */
    public float e(int line) {
        return 0.0f;
    }

    /** getLineRight(line). */
    public float f(int line) {
        return 0.0f;
    }
}
