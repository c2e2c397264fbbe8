// Stand-in for Compose foundation's TextLinkScope under the name the decompiled l1_2 (kind 22)
// gives it: callbacks its annotators (each runs on a TextBuilder seeded with the text), text the
// text they styled last.
package textfield;

import support.CallbackList;

public final class TextCallbacks {
    public final CallbackList callbacks = new CallbackList();
    public androidx.compose.ui.text.g_2 text;

    public TextCallbacks(androidx.compose.ui.text.g_2 initialText) {
        this.text = initialText;
    }
}
