// Stand-in for Compose UI's ResolvedTextDirection: the direction of a text position.
package androidx.compose.ui.text.style;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
