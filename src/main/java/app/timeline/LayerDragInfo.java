/*
 * Immutable value giving the row ranges a dragged clip may land on, one for audio clips and one
 * for all other clips, plus an int offset. The ranges are stored again as audioRows and otherRows
 * for TimelineTrack, and ClipsTimelineState.getLayerRange returns overlayAllowedRange. equals and
 * hashCode cover the two ranges and the offset.
 */
package app.timeline;

public final class LayerDragInfo {
    public final kotlin.ranges.IntRange audioAllowedRange;
    public final kotlin.ranges.IntRange overlayAllowedRange;
    public final int overlayDragOffset;
    /** The allowed ranges under the names TimelineTrack reads: audio clips, and all other clips. */
    public final kotlin.ranges.IntRange audioRows;
    public final kotlin.ranges.IntRange otherRows;

    public LayerDragInfo(kotlin.ranges.IntRange audioAllowedRange, kotlin.ranges.IntRange overlayAllowedRange, int overlayDragOffset) {
        qk.k_2.g(audioAllowedRange, "audioAllowedRange");
        qk.k_2.g(overlayAllowedRange, "overlayAllowedRange");
        this.audioAllowedRange = audioAllowedRange;
        this.overlayAllowedRange = overlayAllowedRange;
        this.overlayDragOffset = overlayDragOffset;
        this.audioRows = audioAllowedRange;
        this.otherRows = overlayAllowedRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerDragInfo)) {
            return false;
        }
        LayerDragInfo other = (LayerDragInfo) obj;
        if (!qk.k_2.c(this.audioAllowedRange, other.audioAllowedRange)) {
            return false;
        }
        if (!qk.k_2.c(this.overlayAllowedRange, other.overlayAllowedRange)) {
            return false;
        }
        return this.overlayDragOffset == other.overlayDragOffset;
    }

    @Override
    public final int hashCode() {
        // Folds the audio range, the overlay range and the offset with a multiplier of 31, the
        // same fields equals compares.
        int rangesHash = (this.overlayAllowedRange.hashCode() + (this.audioAllowedRange.hashCode() * 31)) * 31;
        return Integer.hashCode(this.overlayDragOffset) + rangesHash;
    }

    @Override
    public final String toString() {
        // Prints the three fields in order, each after its own label.
        StringBuilder sb = new StringBuilder("LayerDragInfo(audioAllowedRange=");
        sb.append(this.audioAllowedRange);
        sb.append(", overlayAllowedRange=");
        sb.append(this.overlayAllowedRange);
        sb.append(", overlayDragShit=");
        return androidx.compose.ui.node.b_2.j(sb, this.overlayDragOffset, ')');
    }
}
