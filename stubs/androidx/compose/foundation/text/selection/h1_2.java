package androidx.compose.foundation.text.selection;

/**
 * Stands in for Compose foundation's TextFieldSelectionManager under its decompiled name (part of
 * the Compose stand-in), with the members the library's own lambdas R8 merged into the selection
 * package (and ComposeCallback) read: l whether the field is editable, l() its text, v the
 * selection range, i the platform selection behaviours, b the offset mapping
 * (b = original to transformed), q the handle being dragged, i() the cursor offset, g(null) to
 * clear the selection, d the field's state, m() its value. The host shows no selection UI, so these stay at their empty values.
 */
public class h1_2 {
    public final androidx.compose.runtime.MutableState l = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState q = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public androidx.compose.ui.text.s0_2 v;
    public r_2 i;
    public OffsetMapping b = new OffsetMapping();
    /** The field's state (LegacyTextFieldState; null while the field has none). */
    public textfield.SelectionLayoutHolder d;

    /** The field's value (TextFieldValue). */
    public androidx.compose.ui.text.input.TextFieldValue m() {
        return new androidx.compose.ui.text.input.TextFieldValue("", androidx.compose.ui.text.TextRange.Zero, null);
    }

    /** The field's text (null while none is laid out). */
    public androidx.compose.ui.text.g_2 l() {
        return null;
    }

    /** The cursor's offset (null while no text is laid out). */
    public o1.c_2 i() {
        return null;
    }

    /** Sets the selection's drag point (null clears it). */
    public void g(Object position) {
    }

    /** Compose's OffsetMapping: b maps an offset of the text to the shown text. */
    public static class OffsetMapping {
        public int b(int offset) {
            return offset;
        }
    }
}
