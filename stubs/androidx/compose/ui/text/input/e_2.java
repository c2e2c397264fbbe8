package androidx.compose.ui.text.input;

/**
 * Stands in for Compose's DeleteSurroundingTextInCodePointsCommand under its decompiled name (part
 * of the Compose stand-in): the code points to delete before (a) and after (b) the cursor, as the
 * text field's key commands build it.
 */
public final class e_2 {
    public final int a;
    public final int b;

    public e_2(int lengthBeforeCursor, int lengthAfterCursor) {
        this.a = lengthBeforeCursor;
        this.b = lengthAfterCursor;
    }
}
