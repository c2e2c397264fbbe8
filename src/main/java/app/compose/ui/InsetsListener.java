package app.compose.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.List;

import androidx.core.view.WindowInsetsCompat;

import app.compose.window.InsetsLayout;
import app.core.IntPairsKt;
import androidx.core.graphics.Insets;
import app.holder.TaggedHolder;

/**
 * Adjusts insets for one ViewGroup. Mode 0 casts the view to ScrollContainer and any other mode
 * casts it to InsetsLayout, so a view of the other type fails with ClassCastException.
 */
public final class InsetsListener extends WindowInsetsAnimationCompat.Callback {
    public final int mode;
    public final ViewGroup view;

    public InsetsListener(ViewGroup viewGroup, int i) {
        super(1);
        mode = i;
        view = viewGroup;
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final WindowInsetsCompat j0(WindowInsetsCompat overlayEvent, List list) {
        switch (mode) {
            case 0:
                return ((ScrollContainer) view).applyInsets(overlayEvent);
            default:
                InsetsLayout layout = (InsetsLayout) view;
                if (!layout.skipInsets) {
                    // Assumes the layout has at least one child. With no children getChildAt
                    // returns null and the next line throws.
                    View childAt = layout.getChildAt(0);
                    // Each inset is the gap between the first child and one layout edge, clamped
                    // at 0 so an overhanging child never adds a negative inset. Example: width
                    // 1080 with child right at 1040 gives a right inset of 40.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
                    // When all four gaps are zero the incoming object is returned unchanged rather
                    // than a copy.
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        return overlayEvent.impl.inset(max, max2, max3, max4);
                    }
                }
                return overlayEvent;
        }
    }

    @Override // WindowInsetsAnimationCompat.Callback
    public final TaggedHolder k0(WindowInsetsAnimationCompat overlayAnimation, TaggedHolder taggedHolder) {
        switch (mode) {
            case 0:
                androidx.compose.ui.node.w_2 coordinator = (androidx.compose.ui.node.w_2) ((ScrollContainer) view).layoutNode.c0.d;
                // The insets are computed only when n0.L is set; otherwise the holder passes
                // through unchanged.
                if (coordinator.n0.L) {
                    long roundFloatPair = IntPairsKt.roundFloatPair(coordinator.y(0L));
                    // The rounded pair keeps x in the high 32 bits and y in the low 32 bits. A
                    // negative value is clamped to 0.
                    int i = (int) (roundFloatPair >> 32);
                    if (i < 0) {
                        i = 0;
                    }
                    int i2 = (int) (4294967295L & roundFloatPair);
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    long size = androidx.compose.ui.layout.w_2.i(coordinator).j();
                    int height = (int) (4294967295L & size);
                    long j = coordinator.A;
                    // Packs the two int halves of A as float bits, with the high half first, to
                    // map that corner through y.
                    long roundFloatPair2 = IntPairsKt.roundFloatPair(coordinator.y((Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L) | ((long) Float.floatToRawIntBits((int) (j >> 32)) << 32)));
                    // The right and bottom insets are the size minus the mapped corner, clamped at
                    // 0. Example: width 1080 with corner x 1000 gives 80.
                    int i3 = ((int) (size >> 32)) - ((int) (roundFloatPair2 >> 32));
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    int i4 = height - ((int) (roundFloatPair2 & 4294967295L));
                    int i5 = i4 >= 0 ? i4 : 0;
                    // Both halves of the holder are shrunk by the same four amounts, so first and
                    // second stay consistent.
                    return (i == 0 && i2 == 0 && i3 == 0 && i5 == 0) ? taggedHolder : new TaggedHolder(22, HostView.shrinkInsets((Insets) taggedHolder.first, i, i2, i3, i5), HostView.shrinkInsets((Insets) taggedHolder.second, i, i2, i3, i5));
                }
                return taggedHolder;
            default:
                InsetsLayout layout = (InsetsLayout) view;
                if (!layout.skipInsets) {
                    View childAt = layout.getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, layout.getWidth() - childAt.getRight());
                    int max4 = Math.max(0, layout.getHeight() - childAt.getBottom());
                    if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                        Insets insets = Insets.of(max, max2, max3, max4);
                        return new TaggedHolder(22, WindowInsetsCompat.insetInsets((Insets) taggedHolder.first, insets.left, insets.top, insets.right, insets.bottom), WindowInsetsCompat.insetInsets((Insets) taggedHolder.second, insets.left, insets.top, insets.right, insets.bottom));
                    }
                }
                return taggedHolder;
        }
    }
}
