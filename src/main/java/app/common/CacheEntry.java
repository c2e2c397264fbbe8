package app.common;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Holds the launcher that a LauncherDelegate hands its input to; the launcher is set after the
 * delegate is built.
 */
public final class CacheEntry {
    public ActivityResultLauncher launcher;
}
