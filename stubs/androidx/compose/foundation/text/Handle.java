// Stand-in for Compose foundation's text Handle: which handle a selection handle is.
package androidx.compose.foundation.text;

public enum Handle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
