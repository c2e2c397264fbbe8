/*
 * Computes how far to scroll so that requested rectangles come into view along one orientation.
 * requests holds BoundsRequests, and computeBringIntoViewOffset chooses one of them, or the node's
 * own rect, and passes it to the ScrollInterpolator found under BringIntoViewKeys.KEY. l stores
 * each new packed size and can set isContextReceiver when the container shrinks. launchAnimation
 * starts an AnimationBlock coroutine with a new ScrollAnimator.
 */
package app.scroll;

import androidx.compose.foundation.gestures.Orientation;

import app.core.SizeUtils;
import app.media.AnimationBlock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;

public final class ScrollingNode extends modifier.ModifierNode implements measure.MeasureModifier, androidx.compose.ui.node.z_2 {
    /**
     * getBringIntoViewRect reads these coordinates, which count only when they are non-null and
     * g() is true.
     */
    public androidx.compose.ui.layout.v_2 coordinates;
    public boolean enabled;
    public boolean hasFallbackRect;
    /**
     * launchAnimation passes a message to a0.c_2.c when this is already set.
     */
    public boolean isAnimating;
    public boolean isContextReceiver;
    public Orientation orientation;
    public final DragState state;
    /**
     * computeBringIntoViewOffset reads the entries from the last index down.
     */
    public final o8.h_2 requests = new o8.h_2(16);
    /**
     * The packed size holds width in the high 32 bits and height in the low 32 bits; l replaces
     * it.
     */
    public long size = 0L;

    public ScrollingNode(Orientation orientation, DragState dragState, boolean enabled) {
        this.orientation = orientation;
        this.state = dragState;
        this.enabled = enabled;
    }

    /**
     * Returns 0 if the size check fails or no rect is found. Otherwise it passes the chosen rect's
     * leading edge, its extent on the scroll axis and the container's extent to the interpolator.
     */
    public static final float computeBringIntoViewOffset(ScrollingNode scrollingNode, ScrollInterpolator scrollInterpolator) {
        if (!x2.m_2.a(scrollingNode.size, 0L)) {
            z0.b_2 vector = (z0.b_2) scrollingNode.requests.z;
            // i starts at A - 1, and the search runs only if that index fits inside array y.
            int i = vector.A - 1;
            Object[] content = vector.y;
            int length = content.length;
            o1.d_2 fallbackRect = null;
            o1.d_2 rectValue;
            if (i < length) {
                rectValue = null;
                // Walk from the newest request and stop at the first one larger than the container.
                for (; i >= 0; i--) {
                    // A request whose supplier returns null is skipped and has no effect on the
                    // choice.
                    o1.d_2 bounds = (o1.d_2) ((BoundsRequest) content[i]).currentBounds.invoke();
                    if (bounds != null) {
                        long boundsSize = bounds.d();
                        long containerSize = SizeUtils.toOffset(scrollingNode.size);
                        // Ordinal 0 is Vertical and compares heights in the low 32 bits; ordinal 1
                        // is Horizontal and compares widths in the high 32 bits.
                        int ordinal = scrollingNode.orientation.ordinal();
                        int compare;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            compare = Float.compare(Float.intBitsToFloat((int) (boundsSize >> 32)),
                                    Float.intBitsToFloat((int) (containerSize >> 32)));
                        } else {
                            compare = Float.compare(Float.intBitsToFloat((int) (boundsSize & 4294967295L)),
                                    Float.intBitsToFloat((int) (containerSize & 4294967295L)));
                        }
                        // A rect larger than the container ends the search, but it is kept only if
                        // no smaller rect came first. Example in a 100 container: newest 80, then
                        // 150, selects the 80 rect.
                        if (compare > 0) {
                            if (rectValue == null) {
                                rectValue = bounds;
                            }
                            break;
                        }
                        rectValue = bounds;
                    }
                }
            } else {
                rectValue = null;
            }
            // With no usable request, the node's own rect is used only when hasFallbackRect is
            // set; otherwise 0 is returned.
            if (rectValue == null) {
                if (scrollingNode.hasFallbackRect) {
                    fallbackRect = scrollingNode.getBringIntoViewRect();
                }
                if (fallbackRect == null) {
                    return 0.0f;
                }
                rectValue = fallbackRect;
            }
            long containerSize = SizeUtils.toOffset(scrollingNode.size);
            int ordinal = scrollingNode.orientation.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                float left = rectValue.a;
                // Horizontal uses the leading x, the width (c - a) and the container width; the
                // vertical branch below uses y, the height (d - b) and the container height.
                return scrollInterpolator.interpolate(left, rectValue.c - left, Float.intBitsToFloat((int) (containerSize >> 32)));
            }
            float top = rectValue.b;
            return scrollInterpolator.interpolate(top, rectValue.d - top, Float.intBitsToFloat((int) (containerSize & 4294967295L)));
        }
        return 0.0f;
    }

    @Override
    public final boolean U() {
        return false;
    }

    /**
     * Maps coordinates through the node's coordinator and returns null when L is false,
     * coordinates is null or g() is false.
     */
    public final o1.d_2 getBringIntoViewRect() {
        if (this.L) {
            androidx.compose.ui.node.i1_2 requireCoordinator = androidx.compose.ui.node.g_2.u(this);
            androidx.compose.ui.layout.v_2 coordinates = this.coordinates;
            if (coordinates != null) {
                if (!coordinates.g()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return requireCoordinator.i(coordinates, false);
                }
            }
        }
        return null;
    }

    /**
     * A rect counts as visible when the offset needed to show it is at most 0.5 on both axes; for
     * example, 0.4 on the scroll axis still passes.
     */
    public final boolean isNearlyVisible(o1.d_2 rectValue, long j) {
        long computeOffset = computeOffset(rectValue, j);
        return Math.abs(Float.intBitsToFloat((int) (computeOffset >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (computeOffset & 4294967295L))) <= 0.5f;
    }

    public final void launchAnimation() {
        ScrollInterpolator scrollInterpolator = (ScrollInterpolator) androidx.compose.ui.node.g_2.i(this, BringIntoViewKeys.KEY);
        if (this.isAnimating) {
            a0.c_2.c("launchAnimation called when previous animation was running");
        }
        androidx.compose.ui.node.g_2.i(this, BringIntoViewKeys.KEY);
        androidx.compose.animation.core.AnimationSpec animationSpec = ScrollSpecs.DEFAULT;
        ScrollAnimator scrollAnimator = new ScrollAnimator(animationSpec);
        // Launched undispatched in the node's scope, it receives this node, an animator built on
        // ScrollSpecs.DEFAULT and the interpolator read on entry.
        cl.d0_2.A(T(), null, CoroutineStart.UNDISPATCHED, new AnimationBlock(this, scrollAnimator, scrollInterpolator, null, 21), 1);
    }

    /**
     * Returns an offset with the interpolated amount on the scroll axis and 0 on the other axis: x
     * goes in the high 32 bits for Horizontal, and y in the low 32 bits for Vertical.
     */
    public final long computeOffset(o1.d_2 rectValue, long j) {
        long containerSize = SizeUtils.toOffset(j);
        int ordinal = this.orientation.ordinal();
        long low;
        long high;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            ScrollInterpolator scrollInterpolator = (ScrollInterpolator) androidx.compose.ui.node.g_2.i(this, BringIntoViewKeys.KEY);
            float left = rectValue.a;
            long x = Float.floatToRawIntBits(scrollInterpolator.interpolate(left, rectValue.c - left, Float.intBitsToFloat((int) (containerSize >> 32))));
            low = Float.floatToRawIntBits(0.0f);
            high = x << 32;
        } else {
            ScrollInterpolator scrollInterpolator = (ScrollInterpolator) androidx.compose.ui.node.g_2.i(this, BringIntoViewKeys.KEY);
            float top = rectValue.b;
            float y = scrollInterpolator.interpolate(top, rectValue.d - top, Float.intBitsToFloat((int) (containerSize & 4294967295L)));
            long zero = Float.floatToRawIntBits(0.0f);
            // The raw bits of 0.0f are 0, so the axis that does not scroll stays zero in the
            // packed result.
            low = Float.floatToRawIntBits(y);
            high = zero << 32;
        }
        // Packs the x and y floats into one offset value.
        return high | low & 4294967295L;
    }

    /**
     * Stores the new packed size and compares it with the previous size on the scroll axis only.
     */
    @Override
    public final void l(long j) {
        long previousSize = this.size;
        this.size = j;
        int ordinal = this.orientation.ordinal();
        int compare;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            compare = Intrinsics.compare((int) (j >> 32), (int) (previousSize >> 32));
        } else {
            compare = Intrinsics.compare((int) (j & 4294967295L), (int) (4294967295L & previousSize));
        }
        // Example: a vertical container that shrinks from height 800 to 500 gives compare < 0.
        // Growth or an unchanged size leaves isContextReceiver untouched.
        if (compare < 0 && !this.isAnimating && !this.hasFallbackRect) {
            o1.d_2 rectValue = getBringIntoViewRect();
            // Visibility is judged against the size from before the shrink.
            if (rectValue != null && isNearlyVisible(rectValue, previousSize)) {
                this.isContextReceiver = true;
            }
        }
    }
}
