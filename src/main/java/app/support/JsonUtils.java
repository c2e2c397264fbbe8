package app.support;

import com.google.gson.Gson;

/**
 * Writes a value as JSON with Gson, by its fields' serialized names (project.json).
 */
public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
