package androidx.compose.foundation.text.selection;

/**
 * Stands in for Compose foundation's TextFieldPreparedSelection under its decompiled name (part of
 * the Compose stand-in): the text field's text (g) and packed selection (f) a key command works
 * on, with e / d the previous / next word boundary (null when there is none) and c / b the start
 * and end of the cursor's line.
 */
public class w0_2 {
    public final androidx.compose.ui.text.g_2 g;
    public final long f;

    public w0_2(androidx.compose.ui.text.g_2 text, long selection) {
        this.g = text;
        this.f = selection;
    }

    public Integer e() {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(this.g.z);
        int cursor = (int) (this.f & 0xffffffffL);
        int previous = words.preceding(Math.min(cursor, this.g.z.length()));
        return previous == java.text.BreakIterator.DONE ? null : previous;
    }

    public Integer d() {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        words.setText(this.g.z);
        int cursor = (int) (this.f & 0xffffffffL);
        int next = words.following(Math.min(cursor, this.g.z.length()));
        return next == java.text.BreakIterator.DONE ? null : next;
    }

    /** The start of the cursor's line (the stand-in lays text out on one line: 0). */
    public Integer c() {
        return 0;
    }

    /** The end of the cursor's line (the one line's end: the text's length). */
    public Integer b() {
        return this.g.z.length();
    }
}
