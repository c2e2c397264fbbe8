/*
 * Continuation that maps a value to a new ModuleHandle and may throw checked exceptions.
 */
package app.tasks2;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskSource {
    ModuleHandle run(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
