package ae;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Crashlytics' bounded custom-key map (closed source, obfuscated): b(key, value)
 * stores a pair while fewer than the limit are kept and tells whether the map changed.
 */
public final class e_2 {
    private final int limit;
    private final Map<String, String> keys = new HashMap<>();

    public e_2(int limit) {
        this.limit = limit;
    }

    public synchronized boolean b(String key, String value) {
        if (value != null && value.equals(this.keys.get(key))) {
            return false;
        }
        if (!this.keys.containsKey(key) && this.keys.size() >= this.limit) {
            return false;
        }
        this.keys.put(key, value);
        return true;
    }
}
