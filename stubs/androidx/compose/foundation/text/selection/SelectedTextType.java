// Stand-in for Compose foundation's SelectedTextType: whether selected text is in an editable
// field or in static text.
package androidx.compose.foundation.text.selection;

public enum SelectedTextType {
    EditableText,
    StaticText
}
