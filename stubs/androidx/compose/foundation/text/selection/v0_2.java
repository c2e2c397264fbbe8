package androidx.compose.foundation.text.selection;

/**
 * Stands in for Compose foundation's cached text classification under its decompiled name (part
 * of the Compose stand-in): the text (a) and packed range (b) it classified, and the result (c).
 */
public final class v0_2 {
    public final String a;
    public final long b;
    public final android.view.textclassifier.TextClassification c;

    public v0_2(String text, long range, android.view.textclassifier.TextClassification classification) {
        this.a = text;
        this.b = range;
        this.c = classification;
    }
}
