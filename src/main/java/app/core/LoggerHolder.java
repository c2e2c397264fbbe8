/*
 * Holds a zero constant; loading the class requests a Logger named after the class.
 */
package app.core;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int UNSET;

    static {
        UNSET = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
