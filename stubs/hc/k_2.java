// Stand-in for androidx.core's RequestExecutor.HandlerExecutor (package-private in the library)
// under its decompiled name: runs each task on the handler's thread.
package hc;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class k_2 implements Executor {
    public final Handler handler;

    public k_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!this.handler.post(command)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
