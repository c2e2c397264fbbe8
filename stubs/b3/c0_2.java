// Stand-in for Compose UI's PopupPositionProvider under its decompiled name b3.c0_2 (part of the
// Compose stand-in): n = calculatePosition, the packed IntOffset of a popup from its anchor bounds,
// the window size, the layout direction and the popup's size.
package b3;

import androidx.compose.ui.unit.LayoutDirection;

public interface c0_2 {
    long n(x2.l_2 anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
