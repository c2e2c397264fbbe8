package androidx.compose.ui.text;

/**
 * Stands in for a Compose text value under its obfuscated name (part of the Compose stand-in); the
 * code only hands it on.
 */
public class g_2 {
    /** Its text (the library's AnnotatedString.text), as the selection code reads it. */
    public String z = "";
}
