/*
 * Edit action naming a non-null Clip2 overlay to select; equality and hashing follow the overlay.
 */
package editor.state;

import app.timeline2.Clip2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectOverlay extends EditAction {
    public final Clip2 overlay;

    public SelectOverlay(Clip2 overlay) {
        Intrinsics.checkNotNullParameter(overlay, "overlay");
        this.overlay = overlay;
    }

    @Override
    public boolean isInteractive() {
        // Returning false also makes the inherited requiresPause false for this action.
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectOverlay)) {
            return false;
        }
        SelectOverlay selectoverlay = (SelectOverlay) other;
        return Intrinsics.areEqual(overlay, selectoverlay.overlay);
    }

    @Override
    public int hashCode() {
        return overlay.hashCode();
    }

    @Override
    public String toString() {
        Clip2 c = overlay;
        return "SelectOverlay(overlay=" + c + ")";
    }
}
