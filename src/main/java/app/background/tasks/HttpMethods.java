/*
 * Holds three shared ConfigKey constants: GET, POST taken from ClipToolbarState.POST, and UNKNOWN
 * built with null.
 */
package app.background.tasks;

import config.ConfigKey;

public abstract class HttpMethods {
    public static final ConfigKey GET = new ConfigKey("GET", 0);
    public static final ConfigKey POST = new ConfigKey(ClipToolbarState.POST, 0);
    public static final ConfigKey UNKNOWN = new ConfigKey(null, 0);
}
