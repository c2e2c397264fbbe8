// Stands in for AndroidX LiveData's internals under its R8 name (TaskRunnable kind 3, its
// post-value runnable): a the data lock, f the pending value (k while none), e the value, g the
// version, a(name) the main-thread check, c the dispatch to observers (this stand-in has none).
package androidx.lifecycle;

import android.os.Looper;

public class y_2 {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object e = k;
    public volatile Object f = k;
    public int g = -1;

    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void c(Object observer) {
    }
}
