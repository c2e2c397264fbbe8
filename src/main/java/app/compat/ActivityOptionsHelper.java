package app.compat;

import android.app.ActivityOptions;

/**
 * The options a text classification's PendingIntent is sent with on API 34 and up (SwitchThunk
 * opcode 4): the start is allowed from the background, as the user asked for it.
 */
public final class ActivityOptionsHelper {
    public static ActivityOptions wrap(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
