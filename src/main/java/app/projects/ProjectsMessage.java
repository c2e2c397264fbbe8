package app.projects;

import com.lanvavia.app.R;

/**
 * Messages the projects screen shows in its snackbar, each as a string resource.
 */
public enum ProjectsMessage {
    PICKER_ERROR(R.string.project_media_picker_failed);

    public final int messageRes;

    ProjectsMessage(int messageRes) {
        this.messageRes = messageRes;
    }
}
