package androidx.compose.ui.text;

/**
 * Stands in for a Compose text value under its obfuscated name (part of the Compose stand-in); the
 * code only hands it on.
 */
public class g_2 {
    /** Its text (the library's AnnotatedString.text), as the selection code reads it. */
    public String z = "";

    public g_2() {
    }

    /** An AnnotatedString of the plain text. */
    public g_2(String text) {
        this.z = text;
    }

    /** AnnotatedString.subSequence(start, end): the text between them (no styles to carry). */
    public g_2 subSequence(int start, int end) {
        return new g_2(this.z.substring(start, end));
    }
}
