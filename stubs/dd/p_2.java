// Stands in for the Google Play services Task implementation under its R8 name (TaskRunnable
// kind 26): f continues with a task, e adds a completion listener, each on an executor. Plain
// stand-in: the task never completes, so neither is run.
package dd;

import java.util.concurrent.Executor;

public class p_2 {
    public p_2 f(Executor executor, Object continuation) {
        return new p_2();
    }

    public p_2 e(Executor executor, Object listener) {
        return this;
    }
}
