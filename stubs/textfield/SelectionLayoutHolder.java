// Stand-in for Compose foundation's LegacyTextFieldState as the text field selection manager
// (selection.h1_2 `d`) holds it, under the name selection.l1_2 kind 1 gives it: layout() the
// field's layout result proxy (null while nothing is laid out), state.text the text delegate's
// text. No text field is laid out on the host.
package textfield;

public class SelectionLayoutHolder {
    public final Delegate state = new Delegate();

    public SelectionLayout layout() {
        return null;
    }

    /** The text delegate: text the laid-out text (null while none is). */
    public static class Delegate {
        public androidx.compose.ui.text.g_2 text;
    }
}
