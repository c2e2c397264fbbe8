// Stands in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (Remote Config): keeps
// one container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        this.container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public ConfigContainer getBlocking() {
        return container;
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }
}
