/*
 * Adapts a value consumer to the ActivityResultLauncher held on a CacheEntry. The launcher is read
 * on each call, so it can be assigned after this delegate is built.
 */
package app.common;

import androidx.activity.result.ActivityResultLauncher;

import app.core.ValueConsumer;

public final class LauncherDelegate extends ValueConsumer {

    public final CacheEntry entry;

    public LauncherDelegate(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void accept(Object obj) {
        ActivityResultLauncher launcher = this.entry.launcher;
        // Calling before the entry's launcher is set fails with IllegalStateException instead of
        // launching.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(obj);
    }

    public final void launch(Object input) {
        accept(input);
    }
}
