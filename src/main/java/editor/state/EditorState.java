package editor.state;

import app.project.Project;
import com.lanvavia.editor.dto.AspectRatio;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable editor state. Changes go through copy$default, which always builds a new instance.
 */
public final class EditorState {
    public final AspectRatio aspectRatio;
    public final float dividerSpeed;
    public final boolean isFullscreen;
    /** isFullscreen under the name the toolbar's visibility check reads. */
    public final boolean fullscreen;
    public final boolean isTrackingVisible;
    public final Project project;
    public final float screenWidthPx;
    public final float timelineSpeedPxPerSec;
    /** aspectRatio and dividerSpeed (the project's own ratio) under the names ValueSelector and EditorActionRunner read. */
    public final AspectRatio selectedAspectRatio;
    public final float projectDuration;
    public final float projectRatio;

    public EditorState(Project project, AspectRatio selectedAspectRatio, boolean isTrackingVisible, boolean isFullscreen, float timelineSpeedPxPerSec, float screenWidthPx) {
        Intrinsics.checkNotNullParameter(project, "project");
        this.project = project;
        this.aspectRatio = selectedAspectRatio;
        this.isTrackingVisible = isTrackingVisible;
        this.isFullscreen = isFullscreen;
        this.fullscreen = isFullscreen;
        this.timelineSpeedPxPerSec = timelineSpeedPxPerSec;
        this.screenWidthPx = screenWidthPx;
        // dividerSpeed comes from the project at construction. It is left out of equals, hashCode
        // and toString, and each copy recomputes it from the copied project.
        this.dividerSpeed = project.getOriginalAspectRatio();
        this.selectedAspectRatio = selectedAspectRatio;
        this.projectDuration = this.dividerSpeed;
        this.projectRatio = this.dividerSpeed;
    }

    /**
     * Each set mask bit keeps the existing value instead of the argument: 1 project, 2
     * aspectRatio, 4 trackingVisible, 8 fullscreen, 16 timelineSpeed, 32 screenWidth. For example,
     * mask 59 (every bit but 4) replaces only isTrackingVisible.
     */
    public static EditorState copy(EditorState editorState, Project project, AspectRatio aspectRatio, boolean trackingVisible, boolean fullscreen, float timelineSpeed, float screenWidth, int mask) {
        return copy$default(editorState, project, aspectRatio, trackingVisible, fullscreen, timelineSpeed, screenWidth, mask);
    }

    public static EditorState copy$default(EditorState editorState, Project project, AspectRatio aspectRatio, boolean trackingVisible, boolean fullscreen, float timelineSpeed, float screenWidth, int mask) {
        Project project2 = (mask & 1) != 0 ? editorState.project : project;
        AspectRatio selectedAspectRatio = (mask & 2) != 0 ? editorState.aspectRatio : aspectRatio;
        boolean isTrackingVisible = (mask & 4) != 0 ? editorState.isTrackingVisible : trackingVisible;
        boolean isFullscreen = (mask & 8) != 0 ? editorState.isFullscreen : fullscreen;
        float timelineSpeedPxPerSec = (mask & 16) != 0 ? editorState.timelineSpeedPxPerSec : timelineSpeed;
        float screenWidthPx = (mask & 32) != 0 ? editorState.screenWidthPx : screenWidth;
        // Calling getClass forces a null check, so a null editorState throws here before anything
        // is built.
        editorState.getClass();
        Intrinsics.checkNotNullParameter(project2, "project");
        return new EditorState(project2, selectedAspectRatio, isTrackingVisible, isFullscreen, timelineSpeedPxPerSec, screenWidthPx);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorState)) {
            return false;
        }
        EditorState editorState = (EditorState) other;
        if (!Intrinsics.areEqual(project, editorState.project)) {
            return false;
        }
        // aspectRatio is compared by reference and may be null; hashCode maps null to 0.
        if (aspectRatio != editorState.aspectRatio) {
            return false;
        }
        if (isTrackingVisible != editorState.isTrackingVisible) {
            return false;
        }
        if (isFullscreen != editorState.isFullscreen) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(timelineSpeedPxPerSec, editorState.timelineSpeedPxPerSec) != 0) {
            return false;
        }
        return Float.compare(screenWidthPx, editorState.screenWidthPx) == 0;
    }

    @Override
    public int hashCode() {
        int hash = project.hashCode() * 31;
        AspectRatio aspectRatio2 = this.aspectRatio;
        return Float.hashCode(this.screenWidthPx) + h1.r_2.b(this.timelineSpeedPxPerSec, h1.r_2.g(h1.r_2.g((hash + (aspectRatio2 == null ? 0 : aspectRatio2.hashCode())) * 31, 31, this.isTrackingVisible), 31, this.isFullscreen), 31);
    }

    @Override
    public String toString() {
        // The printed label is "State", not the class name.
        StringBuilder sb = new StringBuilder("State(project=");
        sb.append(this.project);
        sb.append(", selectedAspectRatio=");
        sb.append(this.aspectRatio);
        sb.append(", isTrackingVisible=");
        sb.append(this.isTrackingVisible);
        sb.append(", isFullscreen=");
        sb.append(this.isFullscreen);
        sb.append(", timelineSpeedPxPerSec=");
        sb.append(this.timelineSpeedPxPerSec);
        sb.append(", screenWidthPx=");
        return h1.r_2.o(sb, this.screenWidthPx, ')');
    }
}
