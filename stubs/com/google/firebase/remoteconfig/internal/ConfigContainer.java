// Stands in for com.google.firebase.remoteconfig.internal.ConfigContainer (Remote Config): a set
// of config values as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The decompiled callers write b (the configs) and call a() to build. */
    public static class Builder {
        public JSONObject b = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> configsMap) {
            this.b = new JSONObject(configsMap);
            return this;
        }

        /** As in Remote Config, building may fail on the configs' JSON. */
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(b);
        }

        public ConfigContainer a() throws JSONException {
            return build();
        }
    }
}
