// Stand-in for Compose foundation's SelectionHandleAnchor: which side of its position a handle is
// drawn on.
package androidx.compose.foundation.text.selection;

public enum SelectionHandleAnchor {
    Left,
    Middle,
    Right
}
