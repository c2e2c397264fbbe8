package androidx.compose.foundation.text.selection;

/**
 * Stands in for Compose foundation's TextFieldPreparedSelection under its decompiled name (part of
 * the Compose stand-in): the text field's text (g) and packed selection (f) a key command works
 * on, with e / d the previous / next word boundary (null when there is none).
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
}
