package app.common;

import activity.ResultLauncher;

import app.core.ValueConsumer;

public final class LauncherDelegate extends ValueConsumer {

    public final CacheEntry entry;

    public LauncherDelegate(CacheEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void accept(Object obj) {
        // The launcher is read on every call, so it may be assigned to the entry after this
        // delegate is built. Calling accept before that happens throws.
        ResultLauncher launcher = this.entry.launcher;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(obj);
    }
}
