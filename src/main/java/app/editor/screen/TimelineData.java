/*
 * Value holder that bundles the editor with the timeline's zoom, scroll offsets, width, screen
 * width and selection state. Equality, hashing and toString cover the seven constructor arguments
 * in constructor order. The two alias fields are left out because the constructor sets them to
 * offsetPx and screenWidthPx.
 */
package app.editor.screen;

import editor.state.PlaybackComponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class TimelineData {
    public final PlaybackComponent editor;
    public final State pixelsPerSecond;
    public final SnapshotMutableFloatStateImpl offsetPx;
    public final SnapshotMutableFloatStateImpl offsetDp;
    public final State widthPx;
    public final float screenWidthPx;
    public final State selectionState;
    /** offsetPx and screenWidthPx under the names TimelineTrack reads. */
    public final SnapshotMutableFloatStateImpl scrollOffset;
    public final float viewportWidth;

    public TimelineData(PlaybackComponent editor, State pixelsPerSecond, SnapshotMutableFloatStateImpl offsetPx, SnapshotMutableFloatStateImpl offsetDp, State widthPx,
            float screenWidthPx, State selectionState) {
        // Each of the five state arguments passes through the same call along with its own name;
        // the editor does not.
        qk.k_2.g(pixelsPerSecond, "pixelsPerSecond");
        qk.k_2.g(offsetPx, "offsetPx");
        qk.k_2.g(offsetDp, "offsetDp");
        qk.k_2.g(widthPx, "widthPx");
        qk.k_2.g(selectionState, "selectionState");
        this.editor = editor;
        this.pixelsPerSecond = pixelsPerSecond;
        this.offsetPx = offsetPx;
        this.offsetDp = offsetDp;
        this.widthPx = widthPx;
        this.screenWidthPx = screenWidthPx;
        this.selectionState = selectionState;
        // The aliases come from the same arguments, so scrollOffset is the same object as offsetPx
        // and viewportWidth equals screenWidthPx for the whole life of the object.
        this.scrollOffset = offsetPx;
        this.viewportWidth = screenWidthPx;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimelineData)) {
            return false;
        }
        TimelineData other = (TimelineData) object;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!qk.k_2.c(this.editor, other.editor)) {
            return false;
        }
        if (!qk.k_2.c(this.pixelsPerSecond, other.pixelsPerSecond)) {
            return false;
        }
        if (!qk.k_2.c(this.offsetPx, other.offsetPx)) {
            return false;
        }
        if (!qk.k_2.c(this.offsetDp, other.offsetDp)) {
            return false;
        }
        if (!qk.k_2.c(this.widthPx, other.widthPx)) {
            return false;
        }
        // Float.compare makes two NaN widths equal and treats 0.0F and -0.0F as different, unlike
        // the == operator.
        if (Float.compare(this.screenWidthPx, other.screenWidthPx) != 0) {
            return false;
        }
        if (!qk.k_2.c(this.selectionState, other.selectionState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total and multiplied by 31, in constructor
        // order; a null editor makes this line throw NullPointerException.
        int editorHash = this.editor.hashCode() * 31;
        int pixelsHash = (this.pixelsPerSecond.hashCode() + editorHash) * 31;
        int offsetPxHash = (this.offsetPx.hashCode() + pixelsHash) * 31;
        int offsetDpHash = (this.offsetDp.hashCode() + offsetPxHash) * 31;
        int widthHash = (this.widthPx.hashCode() + offsetDpHash) * 31;
        // The screen width is mixed in between widthPx and selectionState, which keeps the
        // constructor order.
        int screenWidthHash = h1.r_2.b(this.screenWidthPx, widthHash, 31);
        return this.selectionState.hashCode() + screenWidthHash;
    }

    @Override
    public final String toString() {
        // Produces text like TimelineData(editor=..., pixelsPerSecond=..., ...,
        // selectionState=...); the alias fields are not printed.
        final String closing = ")";
        final StringBuilder builder = new StringBuilder();
        final String prefix = "TimelineData(editor=";
        builder.append(prefix);
        builder.append(this.editor);
        builder.append(", pixelsPerSecond=");
        builder.append(this.pixelsPerSecond);
        builder.append(", offsetPx=");
        builder.append(this.offsetPx);
        builder.append(", offsetDp=");
        builder.append(this.offsetDp);
        builder.append(", widthPx=");
        builder.append(this.widthPx);
        builder.append(", screenWidthPx=");
        builder.append(this.screenWidthPx);
        builder.append(", selectionState=");
        builder.append(this.selectionState);
        builder.append(closing);
        return builder.toString();
    }
}
