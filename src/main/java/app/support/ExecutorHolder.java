/*
 * Keeps one shared executor, built on the first getExecutor call, that runs queued tasks one at a
 * time in the order they arrive.
 */
package app.support;

import id.c_2;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Lazily created single-worker executor whose thread times out after 10 seconds idle. */
public abstract class ExecutorHolder {

  public static ThreadPoolExecutor executor;

  public static ThreadPoolExecutor getExecutor() {
    if (executor == null) {
      // With an unbounded queue the pool never grows past its one thread.
      executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new c_2(0));
      executor.allowCoreThreadTimeOut(true);
    }
    return executor;
  }
}
