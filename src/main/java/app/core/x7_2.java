package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Static helpers under the decompiled name x7_2: k is Tasks.whenAllComplete, the task that
 * completes once all the given tasks have completed.
 */
public final class x7_2 {
    public static Task<java.util.List<Task<?>>> k(Task<?>... tasks) {
        return Tasks.whenAllComplete(tasks);
    }
}
