// Stands in for WorkManager's SettableFuture (TaskRunnable kinds 0, 21): j sets its value, k its
// failure; the first one wins.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;

public class SettableFuture extends AbstractFuture implements com.google.common.util.concurrent.d_2 {
    public boolean j(Object value) {
        return set(value);
    }

    public boolean k(Throwable failure) {
        return setException(failure);
    }
}
