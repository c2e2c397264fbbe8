/*
 * Turns a task into a value and may throw JSONException while doing so.
 */
package app.tasks2;

import org.json.JSONException;

public interface ResultParser {
    Object parse(Task task) throws JSONException;
}
