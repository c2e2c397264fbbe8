package ea;

import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands in for Decompose's private main-thread id (mainthread/CheckMainThread.kt): a is the id of
 * the main looper's thread, or null where there is none.
 */
public final class b_2 {
    public static final Lazy a = LazyKt.lazy(() -> {
        Looper looper = Looper.getMainLooper();
        return looper == null ? null : Long.valueOf(looper.getThread().getId());
    });
}
