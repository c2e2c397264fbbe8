/*
 * Edge push over a 0 to 1 range. forceAt returns a positive value near 0, a negative value near 1,
 * and zero in between.
 */
package app.timeline;

import app.support.DensityUtils;

public final class EdgeForce {
    public final float strength;
    public final float lowerEdge;
    public final float upperEdge;
    public final float limit;

    public EdgeForce(int edge, float pinSize) {
        // Bit 1 of edge picks a fixed 20 dp strength over pinSize. Bit 2 raises the lower edge to
        // 0.2, and bit 4 lowers the upper edge to 0.8.
        this.strength = (edge & 1) != 0 ? DensityUtils.dpToPx(20.0f) : pinSize;
        this.lowerEdge = (edge & 2) != 0 ? 0.2f : 0.1f;
        this.upperEdge = (edge & 4) != 0 ? 0.8f : 0.9f;
        this.limit = 1.0f;
    }

    /** Positive force that grows quadratically below the lower edge, negative force above the upper edge. */
    public final float forceAt(float snappedX) {
        if (snappedX < lowerEdge) {
            // Example with edge 0, so lowerEdge is 0.1: x 0.05 gives (0.05/0.1)^2 = 0.25 of the
            // strength. x 0.95 gives -0.25 of it, and x 0 or x 1 gives the full strength.
            return strength * ((float) Math.pow((lowerEdge - snappedX) / (lowerEdge - 0.0f), 2));
        } else if (snappedX > upperEdge) {
            return -strength * ((float) Math.pow((snappedX - upperEdge) / (limit - upperEdge), 2));
        }
        return 0f;
    }
}
