/*
 * Stores only the frame position text; the id and projectId arguments are accepted, and projectId
 * must be non-null, but neither value is kept.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class FramePosition {
    public final String framePosition;

    public FramePosition(long id, String projectId, String framePosition) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(framePosition, "framePosition");
        this.framePosition = framePosition;
    }
}
