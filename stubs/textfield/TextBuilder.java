// Stand-in for Compose foundation's TextAnnotatorScope under the name the decompiled l1_2 (kind 22)
// gives it: the text an annotator styles, seeded with the scope's text.
package textfield;

public final class TextBuilder {
    public androidx.compose.ui.text.g_2 text;

    public TextBuilder(androidx.compose.ui.text.g_2 initialText) {
        this.text = initialText;
    }
}
