/*
 * Places a popup from an anchor point held in anchorState. The popup is centred horizontally on
 * the point and sits the vertical gap below it. The result is bounded through b6_2.f using
 * edgePadding on every side, then returned as an offset from anchorBounds. Sizes and offsets are
 * packed longs, with x in the high 32 bits and y in the low 32.
 */
package app.editor.screen;

import androidx.compose.ui.unit.LayoutDirection;

import app.core.b6_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.support.oc_2;

public final class TimelinePopupPositionProvider implements b3.c0_2 {
    public final androidx.compose.ui.unit.Density density;
    public final MutableState anchorState;
    public final float verticalGap;
    public final float edgePadding;

    public TimelinePopupPositionProvider(androidx.compose.ui.unit.Density density, MutableState anchorState, float verticalGap, float edgePadding) {
        this.density = density;
        this.anchorState = anchorState;
        this.verticalGap = verticalGap;
        this.edgePadding = edgePadding;
    }

    @Override
    public final long n(x2.l_2 anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        qk.k_2.g(anchorBounds, "anchorBounds");
        qk.k_2.g(layoutDirection, "layoutDirection");
        float gap = this.verticalGap;
        androidx.compose.ui.unit.Density density = this.density;
        // The gap and padding are converted to pixels and truncated toward zero, so a fraction of
        // a pixel is dropped.
        int gapPx = (int) density.toPx_0680j_4(gap);
        int paddingPx = (int) density.toPx_0680j_4(this.edgePadding);
        State anchorState = this.anchorState;
        // The anchor's x is the float stored in the high 32 bits of its packed value, truncated to
        // int; its y at 605 comes from the low 32 bits.
        int anchorX = (int) Float.intBitsToFloat((int) (((o1.c_2) anchorState.getValue()).a >> 32));
        int popupWidth = (int) (popupContentSize >> 32);
        // Centered horizontally on the anchor point and placed below it, then kept inside the window.
        int left = anchorX - popupWidth / 2;
        int top = (int) Float.intBitsToFloat((int) (((o1.c_2) anchorState.getValue()).a & 0xffffffffL)) + gapPx;
        // The upper bound is the window width minus the popup width minus paddingPx. Example: with
        // window 1080, popup 400, padding 16 and anchor x 100, left is -100 and the bounds are 16
        // to 664.
        int clampedLeft = b6_2.f(left, paddingPx, (int) (windowSize >> 32) - popupWidth - paddingPx);
        int clampedTop = b6_2.f(top, paddingPx,
                (int) (windowSize & 0xffffffffL) - (int) (popupContentSize & 0xffffffffL) - paddingPx);
        int relativeX = clampedLeft - anchorBounds.a;
        int relativeY = clampedTop - anchorBounds.b;
        // Packs x into the high 32 bits and y into the low 32; masking y stops a negative y from
        // filling the high bits with ones.
        return (long) relativeX << 32 | relativeY & 0xffffffffL;
    }
}
